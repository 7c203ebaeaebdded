/*
 * Abstract binding base for a staff card with eleven views: a card, a view group, name, role,
 * follower count, post count and bio texts, an avatar, a badge image, a follow button and a staff
 * icon view. It also holds a bindable StylingCardDpo. It only stores what the subclass passes in,
 * and the concrete layout binding implements setStaffItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.StylingCardDpo;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Group groupView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final ImageButton followButton;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView followerCountText;
    @NonNull
    public final TextView postCountText;
    @NonNull
    public final StaffIconView staffIcon;
    @NonNull
    public final TextView bioText;
    /**
     * Read by getStaffItem. This class never assigns it, so it stays null until a subclass or
     * other code in the package sets it.
     */
    @Bindable
    protected StylingCardDpo mStaffItem;

    /**
     * Views are assigned to the same-named fields in parameter order, so callers must keep this
     * order.
     */
    protected StaffItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
            Group groupView, TextView nameText, SimpleDraweeView avatarImage, ImageButton followButton,
            ImageView badgeImage, TextView roleText, TextView followerCountText, TextView postCountText,
            StaffIconView staffIcon, TextView bioText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.groupView = groupView;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.followButton = followButton;
        this.badgeImage = badgeImage;
        this.roleText = roleText;
        this.followerCountText = followerCountText;
        this.postCountText = postCountText;
        this.staffIcon = staffIcon;
        this.bioText = bioText;
    }

    public abstract void setStaffItem(@Nullable StylingCardDpo staffItem);

    public StylingCardDpo getStaffItem() {
        return mStaffItem;
    }
}
