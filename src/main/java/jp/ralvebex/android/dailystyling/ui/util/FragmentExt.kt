/*
 * Adds fragment helpers: binding delegates tied to the view lifecycle, brand screen tracking that
 * skips a repeated code, and small keyboard, brightness, snackbar and toast calls. Both binding
 * delegates pass a bind function to viewLifecycleBinding, which binds the current view on first
 * read and forgets it when the view lifecycle is destroyed. Brand tracking keeps the last logged
 * code in the fragment arguments.
 */
package jp.ralvebex.android.dailystyling.ui.util

import app.util.trackScreen
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds the fragment's view lazily and drops the binding when the view lifecycle is destroyed.
fun <T : ViewDataBinding> Fragment.dataBinding(): ReadOnlyProperty<Fragment, T> =
    viewLifecycleBinding { view -> DataBindingUtil.bind<T>(view)!! }

/**
 * Like dataBinding, for any binding class T: a data-binding class binds through DataBindingUtil,
 * another view-binding class through its static bind(View).
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> = viewBinding(T::class.java)

/**
 * PublishedApi lets the public inline viewBinding call this. A ViewDataBinding subclass binds
 * through DataBindingUtil; any other class has its static bind(View) found by reflection and
 * invoked with a null receiver. type.cast checks the result is a T, and !! throws on null.
 */
@PublishedApi
internal fun <T : ViewBinding> Fragment.viewBinding(type: Class<T>): ReadOnlyProperty<Fragment, T> =
    viewLifecycleBinding { view ->
        type.cast(
            if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                DataBindingUtil.bind<ViewDataBinding>(view)
            } else {
                type.getMethod("bind", View::class.java).invoke(null, view)
            }
        )!!
    }

/**
 * The first read binds view!!, so reading before the view exists or after it is gone throws. The
 * binding is held weakly and cleared on view destroy, so the next view gets a fresh binding.
 */
private fun <T : ViewBinding> Fragment.viewLifecycleBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {

    private var weakBinding: WeakReference<T>? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return weakBinding?.get() ?: run {
            bind(view!!)
                .also { binding ->
                    weakBinding = WeakReference(binding)
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // The observer removes itself so the old view lifecycle no longer
                            // holds it.
                            viewLifecycleOwner.lifecycle.removeObserver(this)
                            weakBinding?.clear()
                            weakBinding = null
                        }
                    })
                }
        }
    }
}

// Tracks the screen only once per brand code; the last logged code is kept in the fragment arguments.
fun Fragment.trackBrandScreen(
    tracker: AnalyticsTracker,
    screenName: String,
    brandCode: String?
) {
    // Setting arguments after state is saved throws IllegalStateException, so tracking is skipped
    // then.
    if (isStateSaved) {
        return
    }
    // Equal codes return without logging, including a null code against a missing key: "A" twice
    // logs once, then "B" logs again.
    if (arguments?.getString("ARG_LOG_BRAND_CODE") == brandCode) {
        return
    }
    (arguments ?: Bundle()).apply {
        putString("ARG_LOG_BRAND_CODE", brandCode)
        // Reassigning attaches a newly created Bundle; an existing one is the same object.
        arguments = this
    }
    tracker.screenView(screenName, brandCode)
}

fun Fragment.trackBrandScreen(
    tracker: AnalyticsTracker,
    screen: AppScreen,
    brandCode: String?
) = trackBrandScreen(tracker, screen.screenName, brandCode)

fun Fragment.trackBrandScreenFromList(
    tracker: AnalyticsTracker,
    screen: AppScreen,
    brandCodes: List<String>?
) {
    // singleOrNull keeps a code only for a one-element list: ["A"] gives "A", while null, [] and
    // ["A","B"] give null. trackScreen runs on every call, even when brand tracking skips.
    trackBrandScreen(tracker, screen.screenName, brandCodes?.singleOrNull())
    trackScreen(screen)
}

fun Fragment.showKeyboard(target: View) {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Window attributes take effect when assigned back, so they are edited and then set;
 * screenBrightness runs from 0 to 1, and a negative value leaves the system setting.
 */
fun Fragment.setScreenBrightness(value: Float) {
    val layoutParams = activity?.window?.attributes
    layoutParams?.screenBrightness = value
    activity?.window?.attributes = layoutParams
}

/**
 * A null id shows nothing; requireActivity throws when detached, and the snackbar attaches to the
 * activity's content view.
 */
fun Fragment.showSnackbar(@StringRes message: Int?, duration: Int = Snackbar.LENGTH_SHORT) {
    message ?: return

    Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, message, duration)
        .show()
}

fun Fragment.showSnackbar(message: String?, duration: Int = Snackbar.LENGTH_SHORT) {
    message ?: return

    Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, message, duration)
        .show()
}

/** Shows the message [message] of [fragment] as a short toast; a null message shows nothing. */
fun showToast(fragment: Fragment, @StringRes message: Int?) {
    message ?: return
    // requireContext throws when the fragment is not attached.
    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}
