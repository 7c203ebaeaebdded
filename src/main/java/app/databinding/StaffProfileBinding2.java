/*
 * Base binding for a profile-style row bound to a ReviewMovieItemDpo: an avatar image, a staff
 * icon view, a movie icon, a close button and several texts placed against a guideline. A subclass
 * passes twelve views positionally and implements setViewModel, which stores the item in
 * mViewModel for getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import app.styling.ReviewMovieItemDpo;

public abstract class StaffProfileBinding2 extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel assigns it.
     */
    protected ReviewMovieItemDpo mViewModel;
    public final ImageButton closeButton;
    public final SimpleDraweeView avatarImage;
    public final Guideline guideline2;
    public final ImageView imgMovieIcon;
    public final TextView badgeText;
    public final StaffIconView staffIconView;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView titleText;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;

    /**
     * Six parameters are TextViews (badge, body, footer, name, subtitle, title), so a subclass
     * that passes two of them swapped still compiles but fills the wrong fields. The order follows
     * these parameters, not the field declarations.
     */
    protected StaffProfileBinding2(final Object _bindingComponent, final View _root,
                                   final int _localFieldCount, final ConstraintLayout rootLayout,
                                   final Guideline guideline2, final TextView badgeText,
                                   final SimpleDraweeView avatarImage,
                                   final ImageButton closeButton, final ImageView imgMovieIcon,
                                   final TextView bodyText, final TextView footerText,
                                   final TextView nameText, final TextView subtitleText,
                                   final StaffIconView staffIconView,
                                   final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline2 = guideline2;
        this.closeButton = closeButton;
        this.imgMovieIcon = imgMovieIcon;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.staffIconView = staffIconView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.badgeText = badgeText;
    }

    public abstract void setViewModel(ReviewMovieItemDpo viewModel);

    public ReviewMovieItemDpo getViewModel() {
        return mViewModel;
    }
}
