/*
 * Base bottom-sheet dialog fragment that wires Hilt injection into a ChangeFavoriteDialog
 * subclass. On attach it wraps the host context once in a component-aware ContextWrapper. It then
 * injects through a FragmentComponentManager that is created lazily, with a guard so that
 * injection runs once per instance. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so views and view models see the fragment's component. The default view model factory is routed
 * through Hilt's fragment factory.
 */
package app.dialog.changefavorite;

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

public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully assigned manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Never reset, so later attaches of the same instance skip injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a re-attach to an activity other than the one the existing wrapper was built
        // from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectOnce();
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltBottomSheetDialogFragment() {
    }

    private void initializeContext() {
        // Builds the wrapper only on the first call; later calls keep it, along with the flag that
        // was read at the same time.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ChangeFavoriteInjector) generatedComponent()).injectDialog((ChangeFavoriteDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the generated component for this fragment.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment has no host context, this returns null unless the flag disables the
        // fix; in that case it falls through to the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterInternal = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware wrapper so that views inflated for this
        // fragment can reach its Hilt component.
        return layoutInflaterInternal.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflaterInternal, this));
    }
}
