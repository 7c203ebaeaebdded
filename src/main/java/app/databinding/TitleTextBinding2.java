/*
 * Fills two text views from a LiveViewingTitleListItem: titleView gets the title and subtitleView
 * gets the name of the item's status. setItemModel or setVariable stores the item and requests a
 * rebind, and executeBindings writes both texts from whatever item is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.listitem.LiveViewingTitleListItem;
import jp.ralvebex.android.dailystyling.R;

/**
 * The implementation of TextPairBinding that DataBinderMapperImpl builds for
 * res/layout/view_holder_live_viewing_title.xml: the live show's title, and its status above it.
 */
public class TitleTextBinding2 extends TextPairBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 1 and 2 after the root at slot 0, and the constructor passes slot 1
    // then slot 2 to the superclass.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.text, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TitleTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItemModel(@Nullable LiveViewingTitleListItem itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Matches by type, not by variableId: any id with a LiveViewingTitleListItem sets the item,
    // and anything else, null included, returns false.
    if (variable instanceof LiveViewingTitleListItem) {
      setItemModel((LiveViewingTitleListItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    LiveViewingTitleListItem item = itemModel;
    // Both texts are written on every pass whatever the flags; a null item clears both, and a
    // status shows as its enum constant name via name().
    subtitleView.setText(item == null ? null : item.getStatus().name());
    titleView.setText(item == null ? null : item.getTitle());
  }
}
