/*
 * Base fragment that connects a SuperGenreFragment to Hilt. On attach it builds a context wrapper
 * tied to the fragment's component, then injects the fragment once through SuperGenreInjector.
 * getContext and the layout inflater both use that wrapper, so views and lookups see the
 * component's context, and view models get Hilt's default factory. The component manager is
 * created lazily and shared across threads under a lock.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.home.supergenre.SuperGenreInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class SuperGenreBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once per instance from the first attached context and never reset here, so getContext
     * returns this wrapper from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is created; it decides whether getContext may
     * return null once the fragment is detached.
     */
    private boolean disableGetContext;
    /**
     * volatile so that a thread skipping the lock in componentManager still sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject, because the attach path below can run more than once for the same instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, since the component is found through it.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        // In androidx the Context overload calls this one when the host is an Activity, so both
        // may run in one attach; the injected flag and the null check in
        // initializeComponentContext make the repeat harmless.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity, because the wrapper
        // would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Package-private, so only fragments in this package can extend it; the id is the layout
     * passed to Fragment.
     */
    SuperGenreBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls do nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, matching Fragment, unless the flag disabled the fix,
        // in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component context so views inflated by this fragment can be
        // injected too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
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
     * Overridable so a subclass can supply a different manager; it is called at most once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Performs member injection only once per instance.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SuperGenreInjector) generatedComponent()).injectSuperGenreFragment(
                    (SuperGenreFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }
}
