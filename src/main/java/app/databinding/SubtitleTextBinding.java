/*
 * Abstract holder exposing one AppCompatTextView as subtitleText, with no bound variables;
 * subclasses pass the view in after the root view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleTextBinding extends ViewDataBinding {
  public final AppCompatTextView subtitleText;

  protected SubtitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
  }
}
