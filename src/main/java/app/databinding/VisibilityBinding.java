/*
 * Binds two flags to the visibility of two text views: the enabled flag shows or hides labelView,
 * and the checked flag shows or hides descriptionView. Setters store the value, set one bit in
 * dirtyFlags and ask for a rebind. executeBindings reads and clears the bits under the lock and
 * touches only the view whose flag changed, while the bit set by invalidateAll updates both. The
 * constructor calls invalidateAll, so the first pass applies both flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityBinding extends app.databinding.ToggleBinding {
  public VisibilityBinding(DataBindingComponent bindingComponent, View[] root) {
    // The layout is spread over several root views, and mapBindings collects two views across
    // them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private VisibilityBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // root must hold at least one view, since root[0] becomes the binding's root.
    super(bindingComponent, root[0], 0
        ,(TextView) bindings[1]
        ,(TextView) bindings[0]
        );
    this.labelView.setTag(null);
    this.descriptionView.setTag(null);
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
  public  void setEnabled(boolean visible) {
    this.mEnabled = visible;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public  void setChecked(boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected  void executeBindings() {
    long l;
    synchronized(this) {
        l = dirtyFlags;
        dirtyFlags = 0L;
    }
    boolean visible = this.mEnabled;
    boolean checked = this.mChecked;
    int labelViewVisibility;

    // Bit 0x1 (enabled set) or 0x4 (full rebind): true gives VISIBLE, false gives GONE.
    if ((l & 0x5L) != 0) {

        if ((l & 0x5L) != 0) {
          if (visible) {
              l |= 0x10L;
          } else {
              l |= 0x8L;
          }
        }

      labelViewVisibility = visible ? View.VISIBLE : View.GONE;
    } else {

      labelViewVisibility = 0;
    }

    // Bit 0x2 (checked set) or 0x4. For example, setChecked(false) alone leaves l at 0x2, so
    // labelView is not touched and descriptionView becomes GONE.
    long labelBits = l & 0x6L;

    int descriptionViewVisibility = 0;

    if (labelBits != 0) {
            if ((l & 0x6L) != 0) {
              if (checked) {
                  l |= 0x40L;
              } else {
                  l |= 0x20L;
              }
            }

        descriptionViewVisibility = checked
            ? View.VISIBLE
            : View.GONE;
    }

    if ((l & 0x5L) != 0) {
      this.labelView.setVisibility( labelViewVisibility);
    }

    if (labelBits != 0) {
        this.descriptionView.setVisibility(descriptionViewVisibility);
    }

  }

  // 0x1: visible changed, 0x2: checked changed, 0x4: full rebind requested
  private long dirtyFlags = -1L;
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = null;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
