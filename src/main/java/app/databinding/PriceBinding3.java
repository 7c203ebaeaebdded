/*
 * Binds a selectable price row. A Boolean selection flag drives the visibility of the label and
 * badge views and the text colour of the description view, and a label string becomes the
 * description text. Setters record which input changed as a bit in dirtyFlags and ask for a
 * rebind. executeBindings then reads and clears those bits under the lock and updates only the
 * views whose inputs changed. invalidateAll marks everything dirty, and the constructor calls it
 * so the first pass applies both inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceBinding3 extends SelectionItemBinding {
  private  final ConstraintLayout rootLayout;
  public PriceBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects four views from the root, with no included layouts and no id table;
    // slot 0 is taken as the root layout below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private PriceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
         ,(TextView) bindings[3]
        ,(TextView) bindings[2]
        ,(TextView) bindings[1]
        );
    // The tags are cleared once mapBindings has already used them to place the views, leaving the
    // views' tags free.
    this.labelView.setTag(null);
    this.descriptionView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0]
    ;
    this.rootLayout.setTag(null);
    this.badgeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public  boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public  void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  public  void setSelected(Boolean items) {
    this.mSelected = items;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public  void setLabel(String label) {
    this.mLabel = label;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected  void executeBindings() {
    long l;
    synchronized(this) {
        l = dirtyFlags;
        dirtyFlags = 0L;
    }
    Boolean items = this.mSelected;
    String label = this.mLabel;
    int visibility = 0;
    int descriptionViewDescriptionViewColor;

    // Bit 0x1 (selection set) or 0x4 (full rebind). safeUnbox turns a null Boolean into false, so
    // setSelected(null) hides the label and badge and colours the description light_periwinkle.
    if ((l & 0x5L) != 0) {

      boolean itemsValue = ViewDataBinding.safeUnbox(items);

        if ((l & 0x5L) != 0) {
          if (itemsValue) {
              l |= 0x50L;
          } else {
              l |= 0x28L;
          }
        }

      visibility = itemsValue ? View.VISIBLE : View.GONE;
          descriptionViewDescriptionViewColor = itemsValue
          ? ViewDataBinding.getColorFromResource(descriptionView, R.color.charcoal_grey)
          : ViewDataBinding.getColorFromResource(descriptionView, R.color.light_periwinkle);
          } else {

      descriptionViewDescriptionViewColor= 0;
    }

    // Label text is applied on bit 0x2 (label set) or 0x4, so a setSelected call alone leaves the
    // description text as it was.
    long labelBits = l & 0x6L;

    if ((l & 0x5L) != 0) {
      this.labelView.setVisibility(visibility);
      this.descriptionView.setTextColor( descriptionViewDescriptionViewColor);
      this.badgeView.setVisibility(visibility);
    }

    if (labelBits != 0) {
        // The label string is written into descriptionView, not labelView.
        TextViewBindingAdapter.setText(this.descriptionView, label);
    }

  }

  // 0x1: items changed, 0x2: label changed, 0x4: full rebind requested
  private long dirtyFlags = -1L;
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = null;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
