/*
 * Abstract holder for two text views and a label, bound to two strings and a primitive boolean
 * flag through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FlagTextBinding extends ViewDataBinding {
  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView secondLabel;

  protected String mFirstText;

  protected String mSecondText;

  protected boolean mFlagValue;

  protected FlagTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.secondLabel = secondLabel;
  }

  public abstract void setFlagValue(boolean flagValue);

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

    /**
     * mFlagValue is a primitive, so this returns false until something assigns it, never null.
     */
    public boolean getFlagValue() {
        return mFlagValue;
    }

    /**
     * These getters return the protected fields, which this class never writes itself.
     */
    public String getFirstText() {
        return mFirstText;
    }

    public String getSecondText() {
        return mSecondText;
    }
}
