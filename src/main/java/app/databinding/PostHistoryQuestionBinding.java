/*
 * Base binding for a screen whose only view is a QaPostHistoryQuestionRecyclerView, bound to a
 * QaPostHistoryQuestionState. A subclass passes the list view and implements setViewModel, which
 * stores the state in mViewModel for getViewModel; until then getViewModel returns null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionRecyclerView;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionState;

public abstract class PostHistoryQuestionBinding extends ViewDataBinding {
    protected QaPostHistoryQuestionState mViewModel;
    public final QaPostHistoryQuestionRecyclerView listView;

    protected PostHistoryQuestionBinding(final Object _bindingComponent,
                                         final View _root, final int _localFieldCount,
                                         final QaPostHistoryQuestionRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(QaPostHistoryQuestionState viewModel);

    public QaPostHistoryQuestionState getViewModel() {
        return mViewModel;
    }
}
