/*
 * Abstract binding that holds an answer list recycler view and an answer state field, which
 * subclasses set through setAnswer and getAnswer returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerRecyclerView;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerState;

public abstract class PostHistoryAnswerBinding extends ViewDataBinding {
    public final QaPostHistoryAnswerRecyclerView answerList;

    protected QaPostHistoryAnswerState mAnswer;

    protected PostHistoryAnswerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final QaPostHistoryAnswerRecyclerView answerList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerList = answerList;
    }

    public abstract void setAnswer(final QaPostHistoryAnswerState Answer);

  /**
   * Returns the state last stored in mAnswer, or null if none has been stored.
   */
  public QaPostHistoryAnswerState getAnswer() {
    return mAnswer;
  }
}
