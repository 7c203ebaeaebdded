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

/**
 * Holds a staff profile entry that is bound from a ReviewMovieItemDpo. labelCommunityContent is a
 * StaffIconView and communityImage a SimpleDraweeView, not TextViews.
 */
public abstract class StaffProfileBinding2 extends ViewDataBinding {

    protected ReviewMovieItemDpo mViewModel;
    public final ImageButton closeBtn;
    public final SimpleDraweeView communityImage;
    public final Guideline guideline2;
    public final ImageView imgMovieIcon;
    public final TextView labelBadge;
    public final StaffIconView labelCommunityContent;
    public final TextView labelCommunityTitle;
    public final TextView labelName;
    public final TextView labelStaffName;
    public final TextView labelTag;
    public final TextView labelTitle;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order follows this constructor, not the fields: rootLayout, guideline2, labelBadge
     * and communityImage come first. Six TextViews sit among the arguments, so a misordered call
     * compiles and binds the wrong views.
     */
    protected StaffProfileBinding2(final Object _bindingComponent, final View _root,
                                   final int _localFieldCount, final ConstraintLayout rootLayout,
                                   final Guideline guideline2, final TextView labelBadge,
                                   final SimpleDraweeView communityImage,
                                   final ImageButton closeBtn, final ImageView imgMovieIcon,
                                   final TextView labelName, final TextView labelStaffName,
                                   final TextView labelTitle, final TextView labelCommunityTitle,
                                   final StaffIconView labelCommunityContent,
                                   final TextView labelTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline2 = guideline2;
        this.closeBtn = closeBtn;
        this.imgMovieIcon = imgMovieIcon;
        this.labelName = labelName;
        this.labelStaffName = labelStaffName;
        this.labelTitle = labelTitle;
        this.labelCommunityTitle = labelCommunityTitle;
        this.labelCommunityContent = labelCommunityContent;
        this.labelTag = labelTag;
        this.communityImage = communityImage;
        this.labelBadge = labelBadge;
    }

    public abstract void setViewModel(ReviewMovieItemDpo viewModel);
}
