/*
 * Holds the views of a card that presents a LiveMovieDpo: a main image and a background image with
 * an overlay view, a live badge and icons, a title, and a staff section with two staff images, a
 * name label and a count. Every view is passed to the protected constructor and kept in a final
 * field. The item itself lives in mItem, read through getItem and supplied through the abstract
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.LiveMovieDpo;

public abstract class ImageCardBinding7 extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView backgroundImageView;
    @NonNull
    public final ImageView canLivestreamIcon;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final ImageView liveBadge;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ImageView staffIcon;
    @NonNull
    public final TextView staffCountText;
    @NonNull
    public final SimpleDraweeView staffImage1View;
    @NonNull
    public final SimpleDraweeView staffImage2View;
    @NonNull
    public final TextView staffNameLabelText;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable item; null when no LiveMovieDpo has been assigned.
     */
    @Bindable
    protected LiveMovieDpo mItem;

    /**
     * Three SimpleDraweeView and five ImageView arguments appear in an order unlike the field
     * declarations, so a swap compiles yet puts an image in the wrong slot; pair each argument
     * with the field of the same name.
     */
    protected ImageCardBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView imageView
        , View overlayView
        , ImageView liveBadge
        , TextView staffCountText
        , SimpleDraweeView staffImage1View
        , ImageView liveIcon
        , TextView titleText
        , TextView staffNameLabelText
        , ImageView canLivestreamIcon
        , ImageView staffIcon
        , SimpleDraweeView staffImage2View
        , SimpleDraweeView backgroundImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.liveBadge = liveBadge;
        this.staffCountText = staffCountText;
        this.staffImage1View = staffImage1View;
        this.liveIcon = liveIcon;
        this.titleText = titleText;
        this.staffNameLabelText = staffNameLabelText;
        this.canLivestreamIcon = canLivestreamIcon;
        this.staffIcon = staffIcon;
        this.staffImage2View = staffImage2View;
        this.backgroundImageView = backgroundImageView;
    }
    public abstract void setItem(@Nullable LiveMovieDpo item);

    public LiveMovieDpo getItem() {
        return mItem;
    }
}
