/*
 * Keeps final references to the views of a Q&A answer row, including a ConstraintLayout container,
 * divider views, image and text views, a QaAnswerImageList and a user avatar, plus the AnswerItem
 * shown in it. Concrete subclasses implement setViewModel. getViewModel returns the protected
 * viewModel field, so it stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.qa.answer.AnswerItem;
import jp.ralvebex.android.dailystyling.ui.qa.list.QaAnswerImageList;

public abstract class QaAnswerItemBinding extends ViewDataBinding {

    public final View answerDivider;
    public final QaAnswerImageList answerImageList;
    public final TextView answerText;
    public final AppCompatImageButton closeButton;
    public final TextView countText;
    public final TextView dateText;
    public final View dividerBottom;
    public final View dividerTop;
    public final ImageView imageView;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageFilterView filterImage;
    public final SimpleDraweeView userAvatar;
    public final TextView userNameText;
    protected AnswerItem viewModel;

    /**
     * The parameter order differs from the field order, beginning with imageView, dividerTop and
     * dividerBottom, so positional arguments must follow this signature exactly. For example, the
     * two View arguments dividerTop and dividerBottom could be exchanged without any compile
     * error, and the row would then reference the wrong dividers.
     */
    protected QaAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View dividerTop, View dividerBottom, AppCompatImageButton closeButton, ImageFilterView filterImage, TextView titleText, ConstraintLayout rootLayout, TextView nameText, TextView dateText, TextView answerText, QaAnswerImageList answerImageList, View answerDivider, TextView userNameText, SimpleDraweeView userAvatar, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.closeButton = closeButton;
        this.filterImage = filterImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.answerText = answerText;
        this.answerImageList = answerImageList;
        this.answerDivider = answerDivider;
        this.userNameText = userNameText;
        this.userAvatar = userAvatar;
        this.countText = countText;
    }

    public abstract void setViewModel(AnswerItem viewModel);

    public AnswerItem getViewModel() {
        return viewModel;
    }
}
