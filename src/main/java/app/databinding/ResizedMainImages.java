/*
 * Holds the views of a main-image block: top and bottom images, a pager, a title text and an icon
 * image, each final and set once in the constructor. It declares no variables and no setters, so
 * this type binds no data to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.util.NonSwipeViewPager;

public abstract class ResizedMainImages extends ViewDataBinding {

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final NonSwipeViewPager pager;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    protected ResizedMainImages(Object bindingComponent, View root, int localFieldCount
      , ImageView topImage
      , NonSwipeViewPager pager
      , ImageView bottomImage
      , TextView titleText
      , ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topImage = topImage;
        this.pager = pager;
        this.bottomImage = bottomImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

}
