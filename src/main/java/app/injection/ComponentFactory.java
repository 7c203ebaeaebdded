package app.injection;

import android.content.Context;

import account.AccountSession;

import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;

import app.prefs.AppPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

// The 'ComponentFactory' is merely a proxy to the factory method inside PresenterFactory
public abstract class ComponentFactory implements Factory {
    /**
     * Each call invokes createPresenter once and returns Preconditions.checkNotNullFromProvides's result on it. Nothing is cached
     * here.
     */
    public static MainView createComponent(PresenterFactory presenterFactory, Context context, AccountSession accountSession, ActivityActionCreator activityActionCreator, AppPreferences appPreferences) {
        return Preconditions.checkNotNullFromProvides(presenterFactory.createPresenter(context, accountSession, activityActionCreator, appPreferences));
    }
}
