/*
 * Assigns the master repository to a ColorFilterDialog's masterRepository field, its only
 * dependency set by DialogComponent.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

public abstract class ColorFilterDialogInjector {

    public static void setMasterRepository(ColorFilterDialog dialogFragment, MasterRepository masterRepository) {
        dialogFragment.masterRepository = masterRepository;
    }

}
