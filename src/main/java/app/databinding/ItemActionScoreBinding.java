/*
 * Binds the views of an action score item. The public constructor maps seven views by id into
 * slots 1 to 7 and keeps them as final fields. The static inflate and bind helpers go through
 * DataBindingUtil, which resolves the layout and builds the binding. No variables or observed
 * values exist, so the dirty flag only tracks one pending pass, whose executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.R;

/** Binding for res/layout/item_action_score.xml, as the data-binding compiler writes it. */
public class ItemActionScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView budgeImage;
  @NonNull
  public final android.widget.TextView actionName;
  @NonNull
  public final android.widget.TextView subtitleView;
  @NonNull
  public final android.widget.TextView actionCaution;
  @NonNull
  public final android.widget.TextView actionError;
  @NonNull
  public final android.widget.Button buttonViewAllActions;
  @NonNull
  public final androidx.constraintlayout.widget.Group groupActionDefault;

  /**
   * Ids map to slots 1 to 7. Slot 0 is the root, which is why mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.budge_image, 1);
    sViewsWithIds.put(R.id.action_name, 2);
    sViewsWithIds.put(R.id.subtitle_view, 3);
    sViewsWithIds.put(R.id.action_caution, 4);
    sViewsWithIds.put(R.id.action_error, 5);
    sViewsWithIds.put(R.id.button_view_all_actions, 6);
    sViewsWithIds.put(R.id.group_action_default, 7);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemActionScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ItemActionScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 reserves no slots for observed values, matching the onFieldChange
    // that reports nothing.
    super(bindingComponent, root, 0);
    this.budgeImage = (android.widget.ImageView) bindings[1];
    this.actionName = (android.widget.TextView) bindings[2];
    this.subtitleView = (android.widget.TextView) bindings[3];
    this.actionCaution = (android.widget.TextView) bindings[4];
    this.actionError = (android.widget.TextView) bindings[5];
    this.buttonViewAllActions = (android.widget.Button) bindings[6];
    this.groupActionDefault = (androidx.constraintlayout.widget.Group) bindings[7];
    // Stores this binding on the root so that bind and DataBindingUtil lookups can find it later.
    setRootTag(root);
    // The dirty flag starts as all ones, but this call narrows it to bit 0 before any pass runs.
    invalidateAll();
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
      // Any non-zero flag means a pass is owed; the library skips executeBindings while this
      // returns false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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

  @NonNull
  public static ItemActionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root's layout params are not applied against any
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.item_action_score, null, false);
  }

  @NonNull
  public static ItemActionScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_action_score, root, attachToRoot);
  }

  @NonNull
  public static ItemActionScoreBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view or builds one from its layout.
    return DataBindingUtil.bind(view);
  }
}
