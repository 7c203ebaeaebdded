/*
 * Gives a BottomSheetDialogFragment a Hilt component. Both onAttach overloads build a context
 * wrapper from the host context, then call inject(), which casts componentManager()'s component to
 * BottomSheetInjector and injects this sheet once. getContext() and the layout inflater hand out
 * wrapped contexts so code using them sees this fragment's component, and view-model creation goes
 * through Hilt's fragment factory.
 */
package ui.actioncollection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A bottom sheet fragment whose members are injected through the generated
 * component when it is attached.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Null until the first initializeComponentContext() call, then fixed for the instance's life;
   * the onAttach(Activity) check compares the new activity against this wrapper's activity.
   */
  private ContextWrapper componentContext;

  private final Object componentLock = new Object();

  // Should only be accessed via the componentManager() method.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject(): set before the component call, so injection happens at most once, even when
   * both attach overloads run, and a failed cast is not retried.
   */
  private boolean injected = false;

  /**
   * Captured together with the wrapper from the first host context; when true, getContext() still
   * returns the wrapper after super.getContext() turns null.
   */
  private boolean disableGetContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  /**
   * Protected, so that actioncollection.ScoreDetailSheetFragment can extend it.
   */
  protected HiltBottomSheetFragment() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag clear, a detached sheet returns null rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }

    initializeComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a wrapper made by FragmentComponentManager for this
    // fragment instead of the plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: readers skip the lock once it is set, and the
    // second check under componentLock lets only one thread call createComponentManager().
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager ({@link FragmentComponentManager}).
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this bottom sheet's members once, through the generated component.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
