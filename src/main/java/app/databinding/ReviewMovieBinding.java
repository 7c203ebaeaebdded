/*
 * Holds the views of a layout built around a VideoView, together with two view models. The views
 * include a SeekBar, play, pause and mute icons, a thumbnail, a staff icon, a name and an avatar,
 * like and share areas, a close button, a WebView and three Guidelines. Subclasses implement
 * setParentViewModel and setViewModel. The getters return mParentViewModel and mViewModel, which
 * only this class and its subclasses can assign, so both read null until then. The class holds no
 * binding logic of its own beyond keeping these references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StaffIconFollowView;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieViewModel;

public abstract class ReviewMovieBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final StaffIconFollowView staffIcon;

  @NonNull
  public final Guideline sideGuideline;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final WebView webView;

  /**
   * Protected so that a subclass's setParentViewModel can store the value that getParentViewModel
   * returns.
   */
  protected ReviewMovieParentViewModel mParentViewModel;

  protected ReviewMovieViewModel mViewModel;

  /**
   * Arguments are stored by position into fields of the same name. Seven LinearLayouts, five
   * ImageViews and three Guidelines share types, so a swapped argument still compiles but binds
   * the wrong view.
   */
  protected ReviewMovieBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline topGuideline, @NonNull LinearLayout controlsLayout,
      @NonNull LinearLayout infoLayout, @NonNull ImageView thumbnail,
      @NonNull Guideline bottomGuideline, @NonNull LinearLayout footerLayout,
      @NonNull ImageView avatar, @NonNull TextView nameText, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout shareLayout, @NonNull ImageView playIcon,
      @NonNull ImageButton closeButton, @NonNull VideoView videoView, @NonNull SeekBar seekBar,
      @NonNull LinearLayout progressLayout, @NonNull ImageView pauseIcon,
      @NonNull StaffIconFollowView staffIcon, @NonNull Guideline sideGuideline,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView muteIcon, @NonNull WebView webView) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.controlsLayout = controlsLayout;
    this.infoLayout = infoLayout;
    this.thumbnail = thumbnail;
    this.bottomGuideline = bottomGuideline;
    this.footerLayout = footerLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.likeLayout = likeLayout;
    this.shareLayout = shareLayout;
    this.playIcon = playIcon;
    this.closeButton = closeButton;
    this.videoView = videoView;
    this.seekBar = seekBar;
    this.progressLayout = progressLayout;
    this.pauseIcon = pauseIcon;
    this.staffIcon = staffIcon;
    this.sideGuideline = sideGuideline;
    this.bottomLayout = bottomLayout;
    this.muteIcon = muteIcon;
    this.webView = webView;
  }

  /**
   * Abstract, so a subclass decides how the parent view model reaches the views; null is accepted.
   */
  public abstract void setParentViewModel(@Nullable ReviewMovieParentViewModel parentViewModel);

  @Nullable
  public ReviewMovieParentViewModel getParentViewModel() {
    return mParentViewModel;
  }

  public abstract void setViewModel(@Nullable ReviewMovieViewModel viewModel);

    /**
     * Returns mViewModel, which is null until a subclass assigns it, the same as
     * getParentViewModel.
     */
    public ReviewMovieViewModel getViewModel() {
        return mViewModel;
    }
}
