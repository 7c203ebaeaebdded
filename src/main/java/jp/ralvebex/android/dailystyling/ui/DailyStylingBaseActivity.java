/*
 * Supplies Hilt injection for an AppCompat activity. A context listener registered at construction
 * triggers a one-time member injection through the lazily built activity component. onCreate binds
 * the SavedStateHandleHolder and onDestroy clears it. componentManager is the one shared entry
 * point to the component, and both generatedComponent and inject go through it.
 */
package jp.ralvebex.android.dailystyling.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.MainActivityInjector;

public abstract class DailyStylingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager activityComponentManager;

    private final Object lock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject so that members are injected at most once, even if the context listener fires
     * again.
     */
    private boolean injected = false;

    DailyStylingBaseActivity() {
        // Registering here, in the constructor, puts the listener in place before any context
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void setupComponentManager() {
        // Only an application that is a GeneratedComponentManager can supply the holder; otherwise
        // it stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // An invalid holder is given the activity's default ViewModel creation extras
                // before use.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing; the cast below
            // assumes this instance is a MainActivity.
            injected = true;
            ((MainActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles the ViewModels it knows and hands all others to the inherited
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupComponentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Returns the component manager, creating it lazily with double-checked locking.
     */
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change what component
     * manager is created.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
