/*
 * Binds one styling summary to a card: staff texts, a staff icon, a favorite icon, a profile
 * group's visibility and a nested image grid. setViewModel stores the summary, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings rebinds the card's views
 * when either bit is set and always ends by executing the nested grid binding. The card declares
 * no observable local fields, so field changes never mark it dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.styling.StylingSummaryDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public class StylingSummaryCardBinding extends StaffCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Eleven slots: slot 1, the inner constraint layout, includes the summary cell layout at slot
    // 8, which becomes the nested grid binding.
    sIncludes.setIncludes(1, 
            new String[] {"view_styling_summary_cell"},
            new int[] {8},
            new int[] {R.layout.view_styling_summary_cell});
    // The image and bottom areas are found by id into slots 9 and 10; executeBindings never
    // updates them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_area, 9);
    sViewsWithIds.put(R.id.bottom_area, 10);
  }

  /**
   * All bits start set; the constructor's invalidateAll then replaces them with 2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final GridImageBinding summaryBinding;

  public StylingSummaryCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private StylingSummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared, which is why onFieldChange has only a default case.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (Group) bindings[7], (CardView) bindings[9], (ImageButton) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (StaffIconView) bindings[3]);
    this.contentGroup.setTag(null);
    this.actionButton.setTag(null);
    this.nameView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.summaryBinding = (GridImageBinding) bindings[8];
    // The nested grid is registered as a contained child before the first rebind is requested.
    setContainedBinding(this.summaryBinding);
    this.priceView.setTag(null);
    this.brandView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        // Bit 2 lies in the mask 0x3 that executeBindings tests (2 & 3 = 2), so a full
        // invalidation rebinds every card view.
        mDirtyFlags = 2L;
    }
    summaryBinding.invalidateAll();
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The nested grid is consulted only when the card itself has nothing pending.
    if (summaryBinding.hasPendingBindings()) {
            return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void setViewModel(@Nullable StylingSummaryDpo viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 also lies in mask 0x3, so a new summary rebinds the whole card.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared together under the lock, so a setViewModel call during
        // this pass marks the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List viewModelStylingImages = null;
    boolean viewModelFavorite = false;
    StaffIconView.TypeData viewModelStaffImage = null;
    java.lang.String viewModelLabelName = null;
    java.lang.String viewModelStaffName = null;
    java.lang.String viewModelStylingTitle = null;
    Drawable actionButtonDrawableIcoFavoriteSmallActionButtonContextIcoFavoritePink = null;
    StylingSummaryDpo viewModel = this.viewModel;
    boolean viewModelProfileVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null summary every value keeps its default: null texts and images, favorite
            // false, and the profile group hidden.
            if (viewModel != null) {
                // read viewModel.stylingImages
                viewModelStylingImages = viewModel.getStylingImages();
                // read viewModel.favorite
                viewModelFavorite = viewModel.isFavorite();
                // read viewModel.staffImage
                viewModelStaffImage = viewModel.getStaffImage();
                // read viewModel.labelName
                viewModelLabelName = viewModel.getLabelName();
                // read viewModel.staffName
                viewModelStaffName = viewModel.getStaffName();
                // read viewModel.stylingTitle
                viewModelStylingTitle = viewModel.getStylingTitle();
                // read viewModel.profileVisible
                viewModelProfileVisible = viewModel.isProfileVisible();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFavorite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.favorite ? ico_favorite_pink : ico_favorite_small
                actionButtonDrawableIcoFavoriteSmallActionButtonContextIcoFavoritePink = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), viewModelFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        app.binding.VisibilityBindingAdapters.setVisible(this.contentGroup, viewModelProfileVisible);
        // The favorite icon is resolved on each pass. A favorite summary gets the pink icon; any
        // other, including a null summary, gets the small one.
        adapters.ViewBindingAdapters.setImageDrawable(this.actionButton, actionButtonDrawableIcoFavoriteSmallActionButtonContextIcoFavoritePink);
        // Label name fills nameView, staff name fills priceView and styling title fills brandView,
        // as the code maps them.
        adapters.TextBindingAdapter.setText(this.nameView, viewModelLabelName);
        // The image list is handed to the nested grid here and bound by the executeBindingsOn call
        // that ends this pass.
        this.summaryBinding.setItems(viewModelStylingImages);
        adapters.TextBindingAdapter.setText(this.priceView, viewModelStaffName);
        adapters.TextBindingAdapter.setText(this.brandView, viewModelStylingTitle);
        this.iconView.setType(viewModelStaffImage);
    }
    // Runs on every pass, so pending changes inside the grid are flushed even when the card's own
    // bits were clear.
    executeBindingsOn(summaryBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // All variable ids are rejected; the summary arrives only through setViewModel.
    return false;
  }
}
