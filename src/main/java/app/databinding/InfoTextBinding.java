/*
 * Holds the views of a question-history row: four text views, a divider, three guidelines and a
 * nested image-card binding, each assigned once in the constructor and public for direct use. The
 * QaPostHistoryQuestionDpo view model goes in through the abstract setViewModel, and getViewModel
 * returns mViewModel, null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.qa.answer.QaPostHistoryQuestionDpo;

public abstract class InfoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final View divider;

    /**
     * Guidelines only position other views and carry no data.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    /**
     * Refers to the binding of an included layout rather than a single view, so its views are
     * reached through this object's own fields.
     */
    @NonNull
    public final ImageCardBinding5 includedInfo;

    @NonNull
    public final TextView textView4;

    protected QaPostHistoryQuestionDpo mViewModel;

    protected InfoTextBinding(Object bindingComponent, View root, int localFieldCount
      , TextView textView1
      , TextView textView2
      , TextView textView3
      , View divider
      , Guideline guideline1
      , Guideline guideline2
      , Guideline guideline3
      , ImageCardBinding5 includedInfo
      , TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.divider = divider;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.includedInfo = includedInfo;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(@Nullable QaPostHistoryQuestionDpo ViewModel);

    public QaPostHistoryQuestionDpo getViewModel() {
        return mViewModel;
    }
}
