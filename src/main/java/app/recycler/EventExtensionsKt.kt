/*
 * Wraps a value in OneShot and posts it, so it can be called from any thread.
 */
package app.recycler

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<OneShot>.postEvent(param: Any?) {
    postValue(OneShot(param))
}
