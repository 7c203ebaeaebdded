package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/view_holder_item_card.xml. */
public class CardBinding4 extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView card;
  @NonNull
  public final android.widget.ImageButton favoriteButton;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineBottom;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTop;
  @NonNull
  public final android.widget.TextView nameText;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.favorite_button, 2);
    sViewsWithIds.put(R.id.guideline_bottom, 3);
    sViewsWithIds.put(R.id.guideline_end, 4);
    sViewsWithIds.put(R.id.guideline_start, 5);
    sViewsWithIds.put(R.id.guideline_top, 6);
    sViewsWithIds.put(R.id.name_text, 7);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CardBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.card = (androidx.cardview.widget.CardView) bindings[1];
    this.favoriteButton = (android.widget.ImageButton) bindings[2];
    this.guidelineBottom = (androidx.constraintlayout.widget.Guideline) bindings[3];
    this.guidelineEnd = (androidx.constraintlayout.widget.Guideline) bindings[4];
    this.guidelineStart = (androidx.constraintlayout.widget.Guideline) bindings[5];
    this.guidelineTop = (androidx.constraintlayout.widget.Guideline) bindings[6];
    this.nameText = (android.widget.TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  }
}
