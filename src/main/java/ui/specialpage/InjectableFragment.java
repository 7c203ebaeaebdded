/*
 * Routes the fragment's context, layout inflater and default ViewModel factory through Hilt's
 * FragmentComponentManager, and injects the fragment once on attach. Both onAttach overloads first
 * build a context wrapper, then call injectIfNeeded. That method casts the generated component to
 * FragmentInjector and passes this fragment as a SpecialPageFragment. The component manager is
 * created lazily under componentLock, and the injected flag keeps later attaches from injecting
 * again.
 */
package ui.specialpage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that can be dependency injected by Hilt.
 */
public abstract class InjectableFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked creation in componentManager hand a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, a second attach is allowed only with the same activity, because the
    // wrapper was built around the first context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  /**
   * The constructor is package-private, so only classes in this package can extend this one. It
   * passes the layout id on to Fragment.
   */
  InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether FragmentGetContextFix is disabled for this context. getContext uses it to
      // decide what to return once the base context is gone.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the base context is null and the fix is active, this returns null instead of the
    // wrapper kept from an earlier attach.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper context tied to this fragment, so views inflated
    // through it get that context and not the bare one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentLock) {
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

  /**
   * Injects this fragment the first time it is called.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so if inject throws, later attaches still do not
      // retry.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((SpecialPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
