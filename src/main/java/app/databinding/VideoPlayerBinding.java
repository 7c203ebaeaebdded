package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Has no model and no setter, so nothing here is bound. image and video are fixed for the
 * binding's lifetime.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final SimpleDraweeView image;
    public final VideoView video;

    protected VideoPlayerBinding(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount, final SimpleDraweeView image,
                                 final VideoView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.video = video;
    }
}
