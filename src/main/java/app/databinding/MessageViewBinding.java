/*
 * Declares title and message variables for a message view. A subclass implements the setters, and
 * the getters return the stored values. Neither inflate method inflates anything: both bind an
 * existing view against the view_message_view layout and cast the result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public abstract class MessageViewBinding extends ViewDataBinding {
  protected CharSequence mTitle;

  protected CharSequence mMessage;

  protected MessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(final CharSequence title);

  public abstract void setMessage(final CharSequence message);

  public static MessageViewBinding inflate(View view) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MessageViewBinding inflate(View view, Object component) {
    return ((MessageViewBinding)(bind(component, view, R.layout.view_message_view)));
  }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence getMessage() {
        return mMessage;
    }
}
