/*
 * Holds the two views of a filter list layout and the filter view model for a concrete subclass to
 * bind. The subclass hands the views in through the constructor and implements setViewModel, while
 * getViewModel only reads the stored field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that FilterListBinding implements; its views in the order that FilterListBinding hands them in. */
public abstract class FilterListBindingBase extends ViewDataBinding {
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceRecyclerView choiceList;
  @NonNull
  public final android.widget.TextView textTitle;
  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Nullable
  protected jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel viewModel;

  protected FilterListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceRecyclerView choiceList, android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceList = choiceList;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel value);

  public jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Returns false for every id, so code that sets variables by id gets no effect here and must
   * call setViewModel instead.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
