/*
 * Gives a layout-based fragment Hilt-style injection, passing the layout id to Fragment. Each
 * onAttach overload wraps the host context once and then injects once, using the component held by
 * a FragmentComponentManager that is created lazily under a lock. getContext returns that wrapper,
 * and the inflater and the default ViewModel factory are routed through this fragment's component.
 * A second attach from a different activity fails the state check in the Activity overload.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.brandlist.di.BrandListActionCreatorHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the brand list fragment, built from a layout id. inject() casts generatedComponent() to
 * BrandListActionCreatorHolder and the result of UnsafeCasts.unsafeCast(this) to BrandListFragment.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first initContextWrapper call and is then kept for the life of the
   * fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Lets getContext keep returning the wrapper after the base context has been dropped.
   */
  private boolean useContextFallback;

  /**
   * volatile is needed for the unlocked read in componentManager() to be safe.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set the first time inject runs; later calls from either onAttach overload do nothing.
   */
  private boolean injected = false;

   /**
    * The layout id goes straight to Fragment, which inflates it as the fragment's view.
    */
   HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Only the first call creates the wrapper and samples the fallback flag from the current base
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach the stored wrapper must resolve to the same activity; a fragment kept
    // across activity recreation would fail here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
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
    // With no base context and the fallback off this returns null, the same as an unwrapped
    // fragment after detach.
    if (super.getContext() == null && !useContextFallback) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than changed, and the clone carries a context wrapper tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The second null check under the lock keeps two threads from each creating a manager.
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
      // Set before the component call, so a nested inject cannot run it twice.
      injected = true;
      ((BrandListActionCreatorHolder) generatedComponent()).injectBrandList(((BrandListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
