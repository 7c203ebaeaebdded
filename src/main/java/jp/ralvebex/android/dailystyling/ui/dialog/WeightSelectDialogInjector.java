/*
 * Assigns the given master repository to the WeightSelectDialog field named master, not to one
 * named masterRepository.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

public abstract class WeightSelectDialogInjector {

    public static void setMasterRepository(WeightSelectDialog dialogFragment, MasterRepository masterRepository) {
        dialogFragment.master = masterRepository;
    }

}
