/*
 * Fills a card from a BoxSkuDpo in a single pass whenever the view model is set or the binding is
 * invalidated. Because there are no observed fields, the only dirty bits are 0x1 for a new view
 * model and 0x2 for full invalidation. executeBindings reads all five values, builds the color and
 * size labels from format strings, and writes the text and image views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import adapters.TextBindingAdapter;
import app.styling.BoxSkuDpo;
import jp.ralvebex.android.dailystyling.R;

/**
 * Binds an BoxSkuDpo's brand, color, item name, size and image to a card. Nothing is
 * observed.
 */
public class ItemDetailBinding6 extends ReviewPostItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the bottom guideline is found by id; the other views are found by binding tags.
    sViewsWithIds.put(R.id.guideline_bottom, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemDetailBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
    // The seven slots are 0 root, 1 image, 2 title, 3 name, 4 subtitle, 5 price text view, and 6
    // guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is registered for observation, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (Guideline) bindings[6]
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.imageView.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Starts with only the 0x2 bit set, so the first executeBindings fills every view.
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void setViewModel(@Nullable BoxSkuDpo ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners that the view model property changed, then schedules a rebind that picks
    // up the 0x1 bit.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String colorName = null;
    java.lang.String colorNameText = null;
    java.lang.String sizeNameProductSize = null;
    java.lang.String sizeName = null;
    java.lang.String brandName = null;
    BoxSkuDpo viewModel = this.viewModel;
    java.lang.String viewModelGetImageUrl = null;
    java.lang.String itemName = null;

    // Mask 0x3 matches both bits, so a new view model and a full invalidation take the same path.
    if ((dirtyFlags & 0x3L) != 0) {






        // With a null view model every string stays null, so the views are cleared rather than
        // keeping old values.
        if (viewModel != null) {
          // read viewModel.getSizeName()
          sizeName = viewModel.getSizeName();
          // read viewModel.getBrandName()
          brandName = viewModel.getBrandName();
          // read viewModel.getItemName()
          itemName = viewModel.getItemName();
          // read viewModel.getColorName()
          colorName = viewModel.getColorName();
          // read viewModel.getImageUrl()
          viewModelGetImageUrl = viewModel.getImageUrl();
        }

      // The size label goes into priceText. The format string is read from that view's resources
      // on every pass, and the result depends on how the format string treats a null size.
      sizeNameProductSize = String.format(this.priceText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_size_name), sizeName);
      // The color name is wrapped in its own label format, and subtitleText shows the result.
      colorNameText = String.format(this.subtitleText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_color_name), colorName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.titleText, brandName);
      TextBindingAdapter.setText(this.subtitleText, colorNameText);
      // The image URL string goes to the drawee view, and a null URL is passed through unchanged.
      this.imageView.setImageURI(viewModelGetImageUrl);
      TextBindingAdapter.setText(this.nameText, itemName);
      TextBindingAdapter.setText(this.priceText, sizeNameProductSize);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always rejects variables set by id, so the card can only be bound through setViewModel.
    return false;
  }
}
