/*
 * Holds the dialog's message view and two MaterialButtons as final fields, plus a protected model
 * field. A concrete subclass fills that field through setViewModel(), and getViewModel() reads it
 * back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.dialog.SkuDialogAdapter;

/**
 * Views of a dialog with a message and positive and negative buttons, bound to a
 * SkuDialogAdapter.ListItem.SimilarItem. The model has no getter.
 */
public abstract class ButtonDialogBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final TextView messageView;
    /**
     * This stays null until a subclass's setViewModel() runs.
     */
    protected SkuDialogAdapter.ListItem.SimilarItem viewModel;


    /**
     * localFieldCount goes straight to ViewDataBinding, and the views are stored as given.
     */
    protected ButtonDialogBinding(Object parent, View root, int localFieldCount
            , MaterialButton positiveButton
            , MaterialButton negativeButton
            , TextView messageView
    ) {
        super(parent, root, localFieldCount);

        this.positiveButton = positiveButton;

        this.negativeButton = negativeButton;

        this.messageView = messageView;

    }

    public abstract void setViewModel(SkuDialogAdapter.ListItem.SimilarItem viewModel);

    public SkuDialogAdapter.ListItem.SimilarItem getViewModel() {
        return viewModel;
    }
}
