/*
 * Holds one VideoView passed in by a subclass, with no bound variable, so the binding only gives
 * typed access to that view.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
