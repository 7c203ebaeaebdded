/*
 * Abstract binding for the brand info dialog layout: it holds the close button, the logo image and
 * three text views already found in the inflated view tree, plus a bindable brand view model.
 * Callers get an instance through inflate, which passes the layout resource and the default
 * binding component to the generic ViewDataBinding inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.brand.BrandViewModel;

public abstract class DialogBrandInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView followerText;

  @Bindable
  protected BrandViewModel brandInfo;

  /**
   * Only stores the views passed in. They are looked up in the layout before this constructor
   * runs.
   */
  protected DialogBrandInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, SimpleDraweeView logoImage, TextView nameText,
      TextView descriptionText, TextView followerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.followerText = followerText;
  }

  public abstract void setBrandInfo(@Nullable BrandViewModel brandInfo);

  @NonNull
  public static DialogBrandInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any adapters that need a component come from
    // that default.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBrandInfoBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogBrandInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_brand_info, root, attachToRoot, component);
  }

    public BrandViewModel getBrandInfo() {
        return brandInfo;
    }
}
