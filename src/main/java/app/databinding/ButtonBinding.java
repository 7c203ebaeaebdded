/*
 * Abstract data-binding base that exposes the two buttons and their ConstraintLayout as final
 * references and carries a QaButtonListItem variable; a concrete subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listitem.QaButtonListItem;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final Button secondaryButton;

    /**
     * Read back by getViewModel; it stays null until something assigns it.
     */
    protected QaButtonListItem viewModel;

    protected ButtonBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton,
                            ConstraintLayout buttonLayout, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.buttonLayout = buttonLayout;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(@Nullable QaButtonListItem viewModel);

    public QaButtonListItem getViewModel() {
        return viewModel;
    }
}
