/*
 * Holds typed references to an avatar selection screen's list, submit and cancel buttons, toolbar
 * and nested loading-bar binding, together with the state object bound to them; a subclass
 * supplies setViewModel, while getViewModel only returns the protected field, which reads null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarRecyclerView;
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionState;

public abstract class AvatarSelectionBinding extends ViewDataBinding {

    public final AvatarRecyclerView avatarList;

    public final MaterialButton submitButton;

    /**
     * A nested binding rather than a view, so the loading bar's own views and variables are
     * reached through it.
     */
    public final ProgressBarBinding loadingBar;

    public final Toolbar toolbar;

    public final MaterialButton cancelButton;

    protected AvatarSelectionState viewModel;

    /**
     * The parameter order differs from the field order; cancelButton and submitButton are both
     * MaterialButton, so passing them swapped still compiles but wires each field to the wrong
     * button.
     */
    protected AvatarSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarRecyclerView avatarList, MaterialButton cancelButton,
            ProgressBarBinding loadingBar, Toolbar toolbar,
            MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarList = avatarList;
        this.cancelButton = cancelButton;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(AvatarSelectionState viewModel);

    public AvatarSelectionState getViewModel() {
        return viewModel;
    }
}
