/*
 * Base activity that injects itself through a Hilt-generated activity component. The constructor
 * registers a context-available listener, so injection runs as soon as the activity has a context,
 * and the injected flag limits it to one run per instance. The component manager is created lazily
 * under a lock. onCreate takes the manager's SavedStateHandleHolder, and onDestroy clears it. The
 * default ViewModel factory is wrapped with Hilt's activity factory.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import livemoviefilter.LiveMovieFilterActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LiveMovieFilterActivityBase extends
    AppCompatActivity implements GeneratedComponentManagerHolder {
  // Set in onCreate when the application owns a generated component.
  private SavedStateHandleHolder componentManagerHolder;

  /**
   * volatile lets the unlocked first check in componentManager see a fully constructed manager
   * that another thread wrote.
   */
  private volatile ActivityComponentManager generatedComponentManager;
  private final Object componentLock = new Object();
  /**
   * injectActivity is protected and is also run by the context listener, so this flag keeps the
   * component's injection to a single run.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering the listener here
   * puts it in place before any lifecycle callback runs.
   */
  LiveMovieFilterActivityBase() {
    setupContextListener();
  }

  // Injects the activity as soon as a context is available.
  private void setupContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void initializeComponent() {
    // The holder is created only when the application implements GeneratedComponentManager. Otherwise
    // componentManagerHolder stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      componentManagerHolder = holder;
      // An invalid holder is given this activity's default creation extras, while a valid one
      // keeps what it already has.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before injecting. The cast that follows assumes the component implements
      // LiveMovieFilterActivityInjector and the runtime activity is a RalteLinActivity.
      injected = true;
      ((LiveMovieFilterActivityInjector) generatedComponent()).injectActivity((RalteLinActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentManagerHolder != null) {
      componentManagerHolder.clear();
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }

    return generatedComponentManager;
  }

  /**
   * Reached only through componentManager, so it runs at most once per activity; a subclass can
   * override it to supply a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
