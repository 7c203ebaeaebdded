/*
 * Property delegate that finds a fragment's view by viewId under root(fragment) and caches it per
 * fragment and id in getFragmentViews(); getOrPut looks a null result up again on the next read.
 */
package app.recycler

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewLazy(
    private val root: (Fragment) -> Any?,
    private val find: (Any?, Int) -> View?,
    private val viewId: Int
) : ReadOnlyProperty<Fragment, View?> {
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): View? =
        getFragmentViews().getOrPut(thisRef) { HashMap() }
            .getOrPut(viewId) { find(root(thisRef)!!, viewId) }
}
