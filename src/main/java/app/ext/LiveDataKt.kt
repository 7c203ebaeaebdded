package app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Inline helper for [MutableLiveData] to set its values inline.
 */
fun <T> MutableLiveData<T>.withValue(value: T): MutableLiveData<T> {
    this.value = value
    return this
}

/**
 * @return emits non-null values to [BrandFlow]
 */
fun <T> LiveData<T>.filterNonNull(): BrandFlow<T & Any> {
    return BrandFlow<T & Any>().also {
        // Null emissions are skipped, so the result keeps its last non-null value.
        it.addSource(this) { value ->
            if (value != null) it.value = value
        }
    }
}

/**
 * Inline helper for [LiveData] to observe on change.
 */
inline fun <T> LiveData<T>.observeChange(owner: LifecycleOwner, crossinline onChange: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing the observer before calling onChange delivers at most one value, including
            // one already held when observing starts.
            removeObserver(this)
            onChange(value)
        }
    })
}
