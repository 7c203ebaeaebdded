/*
 * Abstract activity-level Hilt component type that combines the entry points for view-model
 * factories and fragment component builders with the app's activity injectors, including the live
 * movie filter injector.
 */
package app.di;

import app.injection.AppComponent;
import app.injection.MainActivityInjector;

import livemoviefilter.LiveMovieFilterInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Item implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, AppComponent, MainActivityInjector,
    LiveMovieFilterInjector {
}
