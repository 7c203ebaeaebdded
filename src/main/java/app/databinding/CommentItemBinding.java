/*
 * Holds direct references to the views of a comment row (texts, avatar image, close button,
 * divider) together with the RegisterBrandDpo it displays. Concrete subclasses supply
 * setViewModel, and getViewModel simply returns whatever that setter last stored in the protected
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.dpo.RegisterBrandDpo;

public abstract class CommentItemBinding extends ViewDataBinding {

    public final TextView bodyText;
    public final SimpleDraweeView avatar;
    public final TextView countText;
    public final ImageButton closeButton;
    public final TextView dateText;
    public final TextView likeText;
    public final View divider;
    public final TextView moreText;
    public final TextView nameText;
    public final TextView replyText;
    public final TextView titleText;
    protected RegisterBrandDpo viewModel;

    /**
     * Arguments arrive in a different order from the field declarations, starting with closeButton
     * and titleText, so a caller must follow this parameter order. The view references are stored
     * as given and never reassigned.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextView titleText, TextView bodyText, TextView dateText, TextView nameText, SimpleDraweeView avatar, TextView countText, TextView likeText, TextView replyText, View divider, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.avatar = avatar;
        this.countText = countText;
        this.likeText = likeText;
        this.replyText = replyText;
        this.divider = divider;
        this.moreText = moreText;
    }

    public abstract void setViewModel(RegisterBrandDpo viewModel);

    public RegisterBrandDpo getViewModel() {
        return viewModel;
    }
}
