/*
 * Bottom sheet base that gives its fragment a Hilt component. onAttach builds a context wrapper
 * tied to this fragment, then injects once through the generated component cast to
 * StylingDetailDialogInjector. The component manager is created lazily with double-checked locking
 * on componentLock. getContext, the layout inflater and the ViewModel factory all route through
 * the manager or the wrapper, so views and ViewModels see fragment-scoped bindings. The injected
 * flag makes repeated attach calls harmless, and the Activity overload rejects a later attach to a
 * different activity.
 */
package ui.stylingcategories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects {@link StylingCategoriesBottomSheetDialogFragment} through its generated component.
 */
public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initContext; afterwards it is reused by getContext and compared against
   * by the Activity onAttach.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the host context becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so a thread that reads it non-null outside the lock also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  BaseHiltBottomSheetFragment() {
  }

  // Creates the component-aware context wrapper on first use.
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper, so the flag stays fixed once the wrapper exists.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet, or on a re-attach to the same
    // activity; a different activity makes checkState throw with this message.
    Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  /**
   * @return The {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner one, under componentLock,
    // stops two threads that both saw null from creating two managers.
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
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this Fragment once through the {@link StylingDetailDialogInjector} of its component.
   */
  protected void inject() {
    // injected is set before the call, so a repeated or re-entrant onAttach never injects twice.
    if (!injected) {
      injected = true;
      ((StylingDetailDialogInjector) generatedComponent()).inject2((StylingCategoriesBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Starts false, is flipped once by inject, and is never reset, even across a detach and
   * re-attach.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // The host context is present or the fix is disabled, so the wrapper is built if needed and
    // returned in place of the raw context.
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's fragment factory, which is returned in its place.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Wraps the inflater so inflated views see this Fragment's component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater itself, not from contextWrapper, so a new one is made
    // on each call.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
