/*
 * Base fragment that gives Hilt a per-fragment component and injects members on attach. Both
 * onAttach overloads first build a context wrapper around the host context, then call inject(),
 * which casts the component from componentManager() to OneDayOneChanceInjector and injects the
 * fragment once. getContext() and onGetLayoutInflater() hand out wrapped contexts so code using
 * them sees this fragment's component, and the default view-model factory is routed through Hilt's
 * fragment factory.
 */
package app.onedayonechance;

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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Null until the first initializeComponentContext() call, then never replaced, so every later
     * getContext() returns the same wrapper.
     */
    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    // Should only be accessed via the componentManager() method.
    private volatile FragmentComponentManager componentManager;

    /**
     * Set before the injection call, so injection is attempted at most once per instance, even
     * when both onAttach overloads run or the call throws.
     */
    private boolean injected = false;

    /**
     * Read once, together with the wrapper creation; when true, getContext() keeps returning the
     * wrapper after the host context is gone.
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
     * Package-private, so only subclasses in this package can extend it; the layout id goes
     * straight to Fragment.
     */
    HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag clear, a fragment with no host context returns null, as a plain Fragment
        // would, instead of the stale wrapper.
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
        // Views inflated from this clone see a wrapper made by FragmentComponentManager for this
        // fragment rather than the inflater's original context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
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
     * Injects this fragment's members once, through the generated component.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OneDayOneChanceInjector) generatedComponent()).injectOneDayOneChanceFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
