package app.itemfilter.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Base bottom sheet that wraps the context for Hilt and injects the item filter fragment. */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements
    GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  /**
   * volatile so the double checked locking in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, so this flag keeps injection to one run per
   * fragment instance.
   */
  private boolean injected = false;

  /** Sets up the wrapped context and injects the fragment once attached. */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();
    injectIfNeeded();
  }

  /** Same as {@link #onAttach(Context)}, failing when reattached to a different activity. */
  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The existing wrapper must belong to the activity being attached.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    injectIfNeeded();
  }

  HiltBottomSheetFragment() {}

  @Override
  public Context getContext() {
    // Returns null only while the host context is null and Hilt's get-context fix is on.
    // Otherwise the wrapper is created or reused.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    // Created only once, and later attaches keep the first wrapper. This is why onAttach(Activity)
    // rejects a different activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns an inflater bound to the Hilt context wrapper. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes inflated views see the Hilt context, not the raw
    // host context.
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double checked locking with componentManager as the single check
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built under componentLock so concurrent first callers share one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment on the first call only. */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does not inject twice. If injection
      // throws, it is not retried.
      injected = true;
      ((BaseFragmentInjector) generatedComponent())
          .injectFragment(UnsafeCasts.<ItemFilterBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
