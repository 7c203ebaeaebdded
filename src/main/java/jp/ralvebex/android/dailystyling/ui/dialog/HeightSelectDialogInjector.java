package jp.ralvebex.android.dailystyling.ui.dialog;

import app.injection.MainView;
import app.master2.MasterRepository;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

/**
 * Three setters, each writing one non-private field of HeightSelectDialog.
 */
public abstract class HeightSelectDialogInjector {

    public static void setMasterRepository(HeightSelectDialog dialogFragment, MasterRepository masterRepository) {
        dialogFragment.masterRepository = masterRepository;
    }

    /**
     * Stores the MainView in the field named factory.
     */
    public static void setFactory(HeightSelectDialog dialogFragment, MainView factory) {
        dialogFragment.factory = factory;
    }

    /**
     * Stores the AnalyticsTracker in the field named preferences.
     */
    public static void setPreferences(HeightSelectDialog dialogFragment, AnalyticsTracker preferences) {
        dialogFragment.preferences = preferences;
    }

}
