/*
 * Base fragment that connects to a Hilt fragment component. A FragmentComponentManager is created
 * lazily. The host context is wrapped so that context lookups go through that component. Both
 * onAttach overloads set up the wrapper and then call inject, which passes this fragment to the
 * component cast to ScoreHistoryListener, only on the first call. getContext, the layout inflater
 * and the default ViewModel factory are all routed through the component.
 */
package jp.ralvebex.android.dailystyling.ui.scorehistory;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.scorehistory.di.ScoreHistoryListener;

public abstract class ScoreHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * True when FragmentGetContextFix is disabled for the host context; getContext then keeps
     * returning the wrapper even after the fragment's own context becomes null.
     */
    private boolean hasComponentContext;

    private boolean injected = false;

    ScoreHistoryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and reused on later attaches, which is why
        // onAttach(Activity) checks that it belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double check locking is okay because this field is volatile.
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
     * Overridable hook; componentManager calls it at most once per fragment instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With hasComponentContext false, a fragment without a context yields null, as a plain
        // Fragment would. Otherwise the wrapper is returned, creating it first if needed.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed to DefaultViewModelFactories, which returns
        // the factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper context, so views inflated by this fragment see a
        // context tied to its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A retained fragment re-attached to a different activity fails here. A repeat attach is
        // allowed only when the existing wrapper belongs to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should " + "not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        // The flag is set before the call, so injection happens at most once per instance even
        // though both onAttach overloads and any re-attach call inject; if the call throws, it is
        // not retried.
        if (!injected) {
            injected = true;
            ((ScoreHistoryListener) generatedComponent()).onScoreHistoryChanged(UnsafeCasts.unsafeCast(this));
        }
    }
}
