package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

/**
 * Writes the viewModel field directly, so it must stay non-private.
 */
public abstract class ColorDialogInjector {

    /**
     * The MasterRepository is stored in the field named viewModel.
     */
    public static void setViewModel(ColorDialog dialogFragment, MasterRepository viewModel) {
        dialogFragment.viewModel = viewModel;
    }

}
