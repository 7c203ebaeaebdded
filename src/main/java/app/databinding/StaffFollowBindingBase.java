/*
 * Exposes the views of one staff search row as final fields, each assigned once in the
 * constructor. These include a follow button, the name texts, a staff icon and layout guidelines.
 * The row's StaffSearchState.StaffItem goes in through the abstract setViewModel, and getViewModel
 * returns whatever is held in the viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffSearchState;

/** The abstract binding that StaffFollowBinding implements; its views in the order that StaffFollowBinding hands them in. */
public abstract class StaffFollowBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.Button followButton;
  /**
   * Guidelines only position other views inside the ConstraintLayout and are not drawn, so these
   * six fields carry no data and matter only for layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline14;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline15;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline16;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline17;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline18;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline19;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView kanaNameText;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.StaffIconView iconView;
  /**
   * Null until an item is stored. getViewModel reads this exact field, so an implementation must
   * store the item here for the getter to return it.
   */
  @Nullable
  protected StaffSearchState.StaffItem viewModel;

  protected StaffFollowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.Button followButton, androidx.constraintlayout.widget.Guideline guideline14, androidx.constraintlayout.widget.Guideline guideline15, androidx.constraintlayout.widget.Guideline guideline16, androidx.constraintlayout.widget.Guideline guideline17, androidx.constraintlayout.widget.Guideline guideline18, androidx.constraintlayout.widget.Guideline guideline19, android.widget.TextView nameText, android.widget.TextView kanaNameText, jp.ralvebex.android.dailystyling.ui.common.StaffIconView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.followButton = followButton;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.nameText = nameText;
    this.kanaNameText = kanaNameText;
    this.iconView = iconView;
  }

  /**
   * This is the typed entry point for the row item, because setVariable below routes no id here.
   */
  public abstract void setViewModel(@Nullable StaffSearchState.StaffItem value);

  public StaffSearchState.StaffItem getViewModel() {
    return viewModel;
  }

  /**
   * Returns false for every variable id at this level.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
