package app.ext

import androidx.lifecycle.MediatorLiveData

/**
 * The LiveData that [filterNonNull] returns: it takes its values from a source LiveData.
 */
class BrandFlow<T> : MediatorLiveData<T>()
