package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarRecyclerView;
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionState;

/**
 * Abstract binding for the avatar selection screen, holding a recycler view, a toolbar, confirm
 * and cancel buttons, and a progress section.
 */
public abstract class AvatarSelectionBinding extends ViewDataBinding {

    public final AvatarRecyclerView avatarRecyclerView;

    public final MaterialButton confirmButton;

    /**
     * This is the binding of a nested layout, not a view, so the progress views are reached
     * through its own fields.
     */
    public final ProgressBarBinding avatarSelectionState;

    public final Toolbar toolbar;

    public final MaterialButton cancelButton;

    protected AvatarSelectionState viewModel;

    protected AvatarSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarRecyclerView avatarRecyclerView, MaterialButton confirmButton,
            ProgressBarBinding avatarSelectionState, Toolbar toolbar,
            MaterialButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarRecyclerView = avatarRecyclerView;
        this.confirmButton = confirmButton;
        this.avatarSelectionState = avatarSelectionState;
        this.toolbar = toolbar;
        this.cancelButton = cancelButton;
    }

    /**
     * Abstract here; the layout's concrete binding decides how the state reaches the views.
     */
    public abstract void setViewModel(AvatarSelectionState viewModel);

    public AvatarSelectionState getViewModel() {
        return viewModel;
    }
}
