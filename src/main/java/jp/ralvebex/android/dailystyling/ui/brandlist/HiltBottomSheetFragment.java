/*
 * Gives a bottom sheet dialog fragment Hilt-style injection. On attach it wraps the host context
 * with a component context once, then injects fields once through the component held by a lazily
 * created FragmentComponentManager. getContext hands out that wrapper, the layout inflater is
 * cloned with a wrapper tied to this fragment, and the default ViewModel factory is routed through
 * DefaultViewModelFactories. The Activity overload of onAttach also checks that a repeat attach
 * comes from the same activity already wrapped.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.brandlist.di.BrandListView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the brand genre bottom sheet. inject() casts generatedComponent() to BrandListView and the result of
 * UnsafeCasts.unsafeCast(this) to BrandGenreSelectSheetFragment, so only that subclass can be injected.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initContextWrapper call and never cleared, so every later attach and
   * getContext call reuses this first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read only by getContext: when true, the wrapper is still returned after the base context has
   * become null.
   */
  private boolean useContextFallback;

  /**
   * volatile so the unlocked first null check in componentManager() sees a fully built manager
   * once another thread has published it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the component from filling fields a
   * second time.
   */
  private boolean injected = false;

   HiltBottomSheetFragment() {}

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the fallback flag; later calls from
    // getContext or a second attach keep both values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach; otherwise the activity behind the stored
    // wrapper must be the same object as the one now passed, or checkState fails with the message
    // below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Returns the component manager, creating it on first use.
   */

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the common path skips the lock, and the second check inside stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested call to inject during injection
      // returns at once.
      injected = true;
      ((BrandListView) generatedComponent()).injectBrandGenreSelectSheetFragment(((BrandGenreSelectSheetFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the wrapped component context, or {@code null} when there is no base context and
   * the fallback is off.
   */

  @Override
  public Context getContext() {
    // Example: a detached fragment with the fallback off returns null; with it on, the stored
    // wrapper is returned even though super.getContext() is null.
    if (super.getContext() == null && !useContextFallback) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the factory super supplies, so view models can be
    // built from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapped for this fragment instead of the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
  }
}
