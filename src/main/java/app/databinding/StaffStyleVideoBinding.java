/*
 * Declares the binding type for the staff style video layout. It exposes the play button, caption,
 * seek bar and video view as final fields, set once by the constructor. Both static inflate
 * methods inflate R.layout.view_staff_style_video through ViewDataBinding.inflateInternal, which
 * returns the concrete binding for that layout. The three-argument form simply supplies the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public abstract class StaffStyleVideoBinding extends ViewDataBinding {
  @NonNull
  
  public final ImageButton playButton;
  @NonNull
  
  public final TextView caption;
  @NonNull
  
  public final SeekBar seekBar;
  @NonNull
  
  public final VideoView videoView;

  /**
   * Subclasses must pass the views in this order. The local field count goes straight to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected StaffStyleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, TextView caption, SeekBar seekBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.caption = caption;
    this.seekBar = seekBar;
    this.videoView = videoView;
  }

  /**
   * Same as the four-argument form, with the default binding component.
   */
  @NonNull
  public static StaffStyleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With a null root it is returned
   * without a parent.
   */
  @NonNull
  public static StaffStyleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaffStyleVideoBinding>inflateInternal(inflater, R.layout.view_staff_style_video, root, attachToRoot, component);
  }
}
