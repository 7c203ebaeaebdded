/*
 * Besides the views handed in by a subclass, one more view is looked up by id on the root at
 * construction time, after the super constructor has run. All view fields are final and are set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListState;

/**
 * Holds the Q&A list screen's app bar, frame, action button, list and toolbar. The view model slot
 * is typed QAListState, and setViewModel accepts only that type.
 */
public abstract class QAListBinding2 extends ViewDataBinding {
  /**
   * This is filled by findViewById on the root, which returns null when the inflated layout has no
   * view with that id, so this field can be null.
   */
  public final android.view.View buttonQuestion;


    /**
     * This stays null until a subclass's setViewModel stores a value, and getViewModel returns it
     * as is.
     */
    protected QAListState viewModel;
    public final AppBarLayout appBarLayout;
    public final FrameLayout frameLayout;
    public final MaterialButton actionButton;
    public final QAListRecyclerView qaList;
    public final Toolbar toolbar;

    protected QAListBinding2(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout frameLayout
        , MaterialButton actionButton
        , QAListRecyclerView qaList
        , Toolbar toolbar
    ) {
        super((bindingComponent), root, localFieldCount);
    this.buttonQuestion = (android.view.View) root.findViewById(jp.ralvebex.android.dailystyling.R.id.button_question);
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.qaList = qaList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(QAListState viewModel);


  public QAListState getViewModel() {
    return viewModel;
  }
}
