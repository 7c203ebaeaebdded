package app.injection

import androidx.lifecycle.ViewModelProvider

/**
 * Factory handed to screens that take one by injection; it builds view models through their
 * no-argument constructors.
 */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory()
