/*
 * Keeps one Boolean LiveData per FavoriteType, created by whichever of render or bind comes first,
 * so writers and observers of a type share the same value.
 */
package app.render

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import favorite.FavoriteType

class TypedStateStore : Renderer {

    private val states: MutableMap<FavoriteType, MutableLiveData<Boolean>> = mutableMapOf()

    override fun render(type: FavoriteType, value: Boolean) {
        states.getOrPut(type) {
            // postValue may be called from any thread and reaches observers later on the main
            // thread.
            MutableLiveData(value)
        }.postValue(value)
    }

    override fun bind(type: FavoriteType, lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) {
        states.getOrPut(type)
        {
            // Binding before any render starts observers at false.
            MutableLiveData(false)
        }.observe(lifecycleOwner, Observer(observer))
    }
}
