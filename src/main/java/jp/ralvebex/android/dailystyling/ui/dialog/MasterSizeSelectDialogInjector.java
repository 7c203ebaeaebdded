/*
 * Stores the master repository in a MasterSizeSelectDialog's field named master, called from
 * DialogComponent.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

public abstract class MasterSizeSelectDialogInjector {

    public static void setMaster(MasterSizeSelectDialog dialogFragment, MasterRepository master) {
        dialogFragment.master = master;
    }

}
