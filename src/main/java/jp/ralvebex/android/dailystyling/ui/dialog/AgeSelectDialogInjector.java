/*
 * Writes the given master repository straight into an AgeSelectDialog's master field, one static
 * call per injection.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

public abstract class AgeSelectDialogInjector {

    public static void setMaster(AgeSelectDialog dialogFragment, MasterRepository master) {
        dialogFragment.master = master;
    }

}
