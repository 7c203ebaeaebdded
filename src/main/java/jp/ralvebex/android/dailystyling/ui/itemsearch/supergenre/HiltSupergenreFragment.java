package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.search2.SuperGenreItemsInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment extending from Android X's {@link Fragment}.
 */
public abstract class HiltSupergenreFragment extends Fragment implements GeneratedComponentManagerHolder {
  // The cached ContextWrapper for this Fragment.
  private ContextWrapper contextWrapper;

  // When set, getContext() returns the wrapper even if the base context is null.
  private boolean disallowGetContext;

  // Creates and holds the component of this Fragment.
  private volatile FragmentComponentManager componentManager;

  // The lock for creating the component manager.
  private final Object componentLock = new Object();

  // This boolean ensures that inject() is not called multiple times.
  private boolean injected = false;

  /**
   * Creates the fragment with the given content layout.
   */
  HiltSupergenreFragment(int contentLayoutId) {
    // Package-private, so only subclasses in this package can extend it. The layout id goes to the
    // AndroidX Fragment constructor, which inflates it in the default onCreateView.
    super(contentLayoutId);
  }

  /**
   * Lifecycle callback for when the Fragment is attached to the Context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before inject() so getContext() already returns it by the time
    // members are injected.
    initializeComponentContext();
    inject();
  }

  /**
   * Lifecycle callback for when the Fragment is attached to the Activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Makes sure the components are set up even if onAttach(Context) was not called.
    ContextWrapper wrappedContext = contextWrapper;
    // This passes on the first attach, when there is no wrapper yet, or on a repeat attach to the
    // same activity. The wrapper is never replaced, so attaching to another activity would leave
    // it bound to the old one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both calls are guarded (null wrapper, injected flag), so running them after
    // onAttach(Context) has done so is harmless.
    initializeComponentContext();
    inject();
  }

  /**
   * Wraps the base context once so that it can hand out the component.
   */
  private void initializeComponentContext() {
    // The wrapper is made once and kept for the fragment's lifetime; later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disallowGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the wrapped context of this Fragment.
   */
  @Override
  public Context getContext() {
    // Before attach and after detach the base context is null, and null is returned. When the flag
    // is set, the wrapper already exists, so it is returned even then.
    if (super.getContext() == null && !disallowGetContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Returns the default view model provider factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns a layout inflater bound to the component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew rather than reusing contextWrapper, so inflated views get
    // a context built for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Return the ComponentManager for this class.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets other threads see the finished manager. The
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Subclasses may override this. It runs at most once per instance, under componentLock.
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the member variables in this Fragment.
   */
  protected void inject() {
    // Both onAttach overloads call this, and AndroidX's onAttach(Context) can itself call
    // onAttach(Activity). The flag keeps injection to one run.
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not retried on a later
      // attach. The component from generatedComponent() must be a SuperGenreItemsInjector, or the cast throws
      // ClassCastException.
      injected = true;
      ((SuperGenreItemsInjector) generatedComponent()).injectSuperGenreItemSearchListFragment((SuperGenreItemSearchListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
