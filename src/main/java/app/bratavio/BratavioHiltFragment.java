package app.bratavio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for BratavioFragment. It wraps the context once, creates the component lazily, and
 * injects members on the first attach only.
 */
public abstract class BratavioHiltFragment extends Fragment implements re.c_2 {
    private ContextWrapper contextWrapper;
    private boolean isEarlyEntryPoint;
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
        // Passes on the first attach, or on a re-attach to the activity the stored wrapper came
        // from; any other activity fails.
        re.d_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    BratavioHiltFragment(int i) {
        super(i);
    }

    private void initContext() {
        // Built only once, so later attaches reuse a wrapper tied to the first context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isEarlyEntryPoint = me.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the early-entry-point flag was set when the wrapper
        // was built.
        if (super.getContext() == null && !this.isEarlyEntryPoint) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pe.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment instead of the plain inflater
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; volatile makes sure other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Hook for subclasses; called at most once per instance, under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs member injection once per instance
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach never injects twice.
            this.injected = true;
            ((BratavioInjector) d()).inject((BratavioFragment) re.e_2.a(this));
        }
    }
}
