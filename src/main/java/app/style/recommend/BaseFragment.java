/*
 * Adds dependency injection to a Fragment that has a fixed content layout. The first attach builds
 * a component-wrapped context and injects the fragment once, through the component that
 * componentManager creates on demand. getContext returns that wrapped context, and
 * onGetLayoutInflater clones the inflater into a wrapped context, so both lookups and inflated
 * views see the fragment component. Later attaches reuse the stored context rather than building a
 * new one.
 */
package app.style.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of StyleRecommendFragment: wraps its context in the fragment component and injects it through
 * RecommendInjector on attach, as the other screens' bases in the tree do.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;
  private boolean hasComponentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Passes the layout id to Fragment, which inflates that layout as the fragment's view in its
   * default onCreateView.
   */
  BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The stored wrapper is tied to the activity of the first attach. Attaching to another
    // activity would leave a stale context, so it fails here instead.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the host's inflater as it is, while views inflated for this fragment get the
    // wrapped context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a second onAttach call on the same attach does not inject the
      // fields again.
      injected = true;
      ((RecommendInjector) generatedComponent()).inject(UnsafeCasts.<StyleRecommendFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels obtained with the default factory can be built by Hilt; the factory Fragment
    // would otherwise use is passed along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
