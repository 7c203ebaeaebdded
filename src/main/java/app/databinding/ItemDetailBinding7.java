/*
 * Abstract holder for an item detail row with an image, close button, price, size and text labels,
 * bound through seven abstract setters for an enabled flag, image and link URLs, a count and three
 * strings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemDetailBinding7 extends ViewDataBinding {
  public final ImageButton closeButton;

  public final TextView titleLabel;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final SimpleDraweeView imageView;

  public final TextView subtitleLabel;

  public final TextView sizeText;

  public final TextView priceText;

  public final TextView primaryText;

  /**
   * Primitive, so it reads false until assigned, while the other bound fields start null.
   */
  protected boolean mEnabledFlag;

  protected String mImageUrl;

  protected String mLinkUrl;

  /**
   * Boxed Long, so a missing count can be null; code that unboxes it must handle that case.
   */
  protected Long mCountValue;

  protected String mSubtitleText;

  protected String mTitleText;

  protected String mLabelText;

  /**
   * Five parameters are plain TextViews and two are Guidelines, so argument order is not checked
   * by type; priceText comes first here while its field is declared later.
   */
  protected ItemDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, Guideline guidelineStart, Guideline guidelineEnd,
      SimpleDraweeView imageView, ImageButton closeButton, TextView primaryText, TextView sizeText,
      TextView subtitleLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleLabel = titleLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.subtitleLabel = subtitleLabel;
    this.sizeText = sizeText;
    this.priceText = priceText;
    this.primaryText = primaryText;
  }

  public abstract void setEnabledFlag(boolean enabledFlag);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setLinkUrl(String linkUrl);

  public abstract void setCountValue(Long countValue);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setTitleText(String titleText);

  public abstract void setLabelText(String labelText);

    /**
     * Each getter returns its protected field as stored; this class never assigns them itself.
     */
    public boolean getEnabledFlag() {
        return mEnabledFlag;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public Long getCountValue() {
        return mCountValue;
    }

    public String getSubtitleText() {
        return mSubtitleText;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public String getLabelText() {
        return mLabelText;
    }
}
