package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import raltelin.RalteLinActivityInjector;

/**
 * Injects the activity once, when a context becomes available, and creates the component manager
 * lazily on first use.
 */
public abstract class RalteLinActivityBase extends
    AppCompatActivity implements re.c_2 {
  // Set in onCreate when the application owns a generated component.
  private dagger.hilt.android.internal.managers.g_2 componentManagerHolder;

  private volatile dagger.hilt.android.internal.managers.a_2 generatedComponentManager;
  private final Object componentLock = new Object();
  /**
   * Guards injectActivity so that repeated context callbacks inject only once.
   */
  private boolean injected = false;

  RalteLinActivityBase() {
    // The listener is registered in the constructor so that it is already in place when the
    // activity dispatches context availability during onCreate.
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
    // The holder is created only when the application implements re.b_2. Otherwise
    // componentManagerHolder stays null and onDestroy skips it.
    if (getApplication() instanceof re.b_2) {
      dagger.hilt.android.internal.managers.g_2 holder = getComponentManager().b();
      componentManagerHolder = holder;
      if (holder.b()) {
        holder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the call, so a second call does nothing even if this injection
      // throws.
      injected = true;
      ((RalteLinActivityInjector) d()).injectActivity((RalteLinActivity) re.e_2.a(this));
    }
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return pe.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point super.onCreate has already dispatched context availability, so injection has
    // run.
    initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentManagerHolder != null) {
      componentManagerHolder.a();
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
   * Overridable. getComponentManager calls this at most once per activity, while holding
   * componentLock.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }
}
