/*
 * Assigns the master repository to a ColorDialog's masterRepository field when DialogComponent
 * injects that dialog.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

public abstract class ColorDialogInjector {

    public static void setMasterRepository(ColorDialog dialogFragment, MasterRepository masterRepository) {
        dialogFragment.masterRepository = masterRepository;
    }

}
