/*
 * Sets up dependency injection for a fragment, wiring it into Hilt's fragment component. On the
 * first attach, the fragment wraps its host context in a component-aware wrapper. It then injects
 * itself once through the generated component, cast to StyleTopicsInjector. The component manager
 * is created lazily and shared by generatedComponent and inject. getContext, the layout inflater
 * and the default ViewModel factory all hand out that wrapped context or component, so later
 * lookups reach the same graph.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.styletopics.di.StyleTopicsInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;
	/**
	 * When true, getContext keeps returning the wrapper after the fragment detaches, instead of
	 * null.
	 */
	private boolean returnContextWhenDetached;
	/**
	 * Volatile so the unlocked first read in componentManager sees a fully built manager.
	 */
	private volatile FragmentComponentManager cachedComponentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Guards against a second injection, since both onAttach overloads call inject on the same
	 * attach.
	 */
	private boolean injected = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		this.inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentContext;
		// The wrapper is built only once, so a later attach must come from the same activity or it
		// would keep pointing at the old one.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt"
						+ " Fragments should not be retained.");
		this.initializeComponentContext();
		this.inject();
	}

	/**
	 * @param contentLayoutId id for layout resource to load, see
	 * {@link androidx.fragment.app.Fragment#Fragment(int)}.
	 */
	HiltFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initializeComponentContext() {
		// Later calls keep the first wrapper and the flag captured with it.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.returnContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Detached with the fix enabled, this returns null, as a plain Fragment does.
		if (super.getContext() == null && !this.returnContextWhenDetached) {
			return null;
		}
		this.initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater onto a component wrapper lets inflated views resolve the fragment's
		// component from their context.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the common path skips the lock, and the second check stops two
		// threads from each creating a manager.
		if (this.cachedComponentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.cachedComponentManager == null) {
					this.cachedComponentManager = this.createComponentManager();
				}
			}
		}
		return this.cachedComponentManager;
	}

	/**
	 * Override this method if you have custom set up for the {@link
	 * FragmentComponentManager}.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	protected void inject() {
		if (!this.injected) {
			// The flag is set before injecting, so a re-entrant call during injection does
			// nothing.
			this.injected = true;
			((StyleTopicsInjector) this.generatedComponent())
					.inject((StyleTopicsFragment) UnsafeCasts.unsafeCast(this));
		}
	}
}
