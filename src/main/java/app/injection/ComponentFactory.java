package app.injection;

import android.content.Context;

import account.AccountSession;

import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;

import app.prefs.AppPreferences;

import se.b_2;
import se.c_2;

// The 'ComponentFactory' is merely a proxy to the factory method inside PresenterFactory
public abstract class ComponentFactory implements c_2 {
    /**
     * Each call invokes createPresenter once and returns b_2.e's result on it. Nothing is cached
     * here.
     */
    public static MainView createComponent(PresenterFactory presenterFactory, Context context, AccountSession accountSession, ActivityActionCreator activityActionCreator, AppPreferences appPreferences) {
        return b_2.e(presenterFactory.createPresenter(context, accountSession, activityActionCreator, appPreferences));
    }
}
