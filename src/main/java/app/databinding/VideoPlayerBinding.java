package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Has no model and no setter, so nothing here is bound. imageView and videoView are fixed for the
 * binding's lifetime.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final SimpleDraweeView imageView;
    public final VideoView videoView;

    protected VideoPlayerBinding(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount, final SimpleDraweeView imageView,
                                 final VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.videoView = videoView;
    }
}
