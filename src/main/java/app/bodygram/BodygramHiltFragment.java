/*
 * Provides the Hilt wiring for BodygramFragment. Either onAttach overload first wraps the host
 * context once, then calls inject. inject gets the component from generatedComponent, which goes
 * through componentManager, and that builds a FragmentComponentManager on first use. getContext
 * and the cloned layout inflater hand out the wrapped context, so inflated views and lookups reach
 * the same component. The injected flag stops a repeat attach from injecting twice.
 */
package app.bodygram;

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

public abstract class BodygramHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once in initContext and never replaced; onAttach(Activity) also checks a new activity
     * against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper; when true, getContext still returns the wrapper after the
     * fragment's own context has become null.
     */
    private boolean isEarlyEntryPoint;
    /**
     * Volatile so the unlocked first read in componentManager never sees a half-built manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach is allowed only to the activity the existing wrapper resolves to; any
        // other activity makes checkState throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * Package-private, so only subclasses in this package can extend it; the int goes to
     * Fragment's content-layout constructor.
     */
    BodygramHiltFragment(int i) {
        super(i);
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isEarlyEntryPoint = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the flag is false, returns null instead of the
        // stale wrapper.
        if (super.getContext() == null && !this.isEarlyEntryPoint) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper bound to this fragment, so views it inflates can reach
        // the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so two threads racing past the first check create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs member injection once per instance
    protected void inject() {
        if (!this.injected) {
            // Set before the call, so if injection throws, later attaches still skip it.
            this.injected = true;
            ((BodygramInjector) generatedComponent()).inject((BodygramFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
