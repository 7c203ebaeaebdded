package jp.ralvebex.android.dailystyling.ui.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.news.NewsDetailMembersInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment extending from Android X's {@link Fragment}.
 */
public abstract class HiltNewsFragment extends Fragment implements GeneratedComponentManagerHolder {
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
  HiltNewsFragment(int contentLayoutId) {
    // Package-private, so only subclasses in this package can extend it. AndroidX inflates the
    // given layout in the default onCreateView.
    super(contentLayoutId);
  }

  /**
   * Lifecycle callback for when the Fragment is attached to the Context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrap the context before injecting so getContext() hands out the wrapper during injection.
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
    // Allowed on the first attach, when the wrapper is null, or when reattaching to the same
    // activity. The cached wrapper is never replaced, so a different activity would leave it
    // pointing at the old one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Wraps the base context once so that it can hand out the component.
   */
  private void initializeComponentContext() {
    // Runs once. Later calls, and later attaches, keep the first wrapper.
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
    // With no base context, this returns null unless the flag was set. The flag is only set after
    // the wrapper exists, so the fallback never returns null.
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
    // A new wrapper per call around the inflater, separate from the cached contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Return the ComponentManager for this class.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so only one manager is ever created and other
    // threads see it fully built.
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
    // Overridable. It is called at most once per instance, while holding componentLock.
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the member variables in this Fragment.
   */
  protected void inject() {
    // Both onAttach paths reach this, and AndroidX's onAttach(Context) may also invoke
    // onAttach(Activity), so the flag limits injection to once.
    if (!injected) {
      // Set before injecting, so a failed injection is not retried. generatedComponent() must return a
      // NewsDetailMembersInjector, or the cast throws.
      injected = true;
      ((NewsDetailMembersInjector) generatedComponent()).injectMembers((NewsDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
