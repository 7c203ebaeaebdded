/*
 * Stores the master repository in a ShoeSizeDialog's field named master, called from
 * DialogComponent.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

public abstract class ShoeSizeDialogInjector {

    public static void setMaster(ShoeSizeDialog dialogFragment, MasterRepository master) {
        dialogFragment.master = master;
    }

}
