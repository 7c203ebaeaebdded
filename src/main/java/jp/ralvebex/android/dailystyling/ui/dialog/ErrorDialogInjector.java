/*
 * Sets the two fields an ErrorDialog receives: a SessionActions in applicationActionCreator and
 * the MainView host in transitionManager. DialogComponent builds that SessionActions fresh for
 * each call.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.di.SessionActions;
import app.injection.MainView;

public abstract class ErrorDialogInjector {

    public static void setApplicationActionCreator(ErrorDialog dialogFragment, SessionActions applicationActionCreator) {
        dialogFragment.applicationActionCreator = applicationActionCreator;
    }

    public static void setTransitionManager(ErrorDialog dialogFragment, MainView host) {
        dialogFragment.transitionManager = host;
    }

}
