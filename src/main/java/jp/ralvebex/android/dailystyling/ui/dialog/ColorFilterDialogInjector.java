package jp.ralvebex.android.dailystyling.ui.dialog;

import app.master2.MasterRepository;

/**
 * Writes the viewModel field directly, so it must stay non-private.
 */
public abstract class ColorFilterDialogInjector {

    /**
     * The MasterRepository is stored in the field named viewModel.
     */
    public static void setViewModel(ColorFilterDialog dialogFragment, MasterRepository viewModel) {
        dialogFragment.viewModel = viewModel;
    }

}
