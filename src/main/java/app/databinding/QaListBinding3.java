/*
 * Holds the views of a question list screen for data binding with a QuestionListState, whose
 * setter subclasses supply. qaList and toolbar come from the constructor, while recyclerView is
 * looked up by id in the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListState;

public abstract class QaListBinding3 extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  public final QAListRecyclerView qaList;
  public final Toolbar toolbar;

  protected QuestionListState viewModel;

  protected QaListBinding3(Object bindingComponent, View view, int localFieldCount
    , QAListRecyclerView qaList
    , Toolbar toolbar
    ) {
    super(bindingComponent, view, localFieldCount);
    // Null when the layout has no view with id recycler_view; casting a null result does not fail.
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(jp.ralvebex.android.dailystyling.R.id.recycler_view);
    this.qaList = qaList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel( QuestionListState viewModel);


  public QuestionListState getViewModel() {
    return viewModel;
  }
}
