/*
 * Base binding for a layout with a title, a content text, a guideline and a nested binding,
 * holding a QaQuestionDpo model for subclasses to bind. A subclass passes the views in constructor
 * order and implements setViewModel, which stores the model in mViewModel for getViewModel to
 * return.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.qa.answer.QaQuestionDpo;

/**
 * badgeView is a nested binding, not a View, so its views are reached through it.
 */
public abstract class ConstraintSectionBinding extends ViewDataBinding {

    /**
     * Written only by subclasses; getViewModel returns null until setViewModel has stored a model.
     */
    protected QaQuestionDpo mViewModel;
    public final ConstraintLayout containerLayout;
    public final Guideline guideline2;
    public final StaffItemBinding3 badgeView;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * Arguments are positional, so a subclass must pass contentText first and titleText last, even
     * though the fields are declared in another order.
     */
    protected ConstraintSectionBinding(final Object _bindingComponent,
                                       final View _root, final int _localFieldCount,
                                       final TextView contentText,
                                       final ConstraintLayout containerLayout,
                                       final Guideline guideline2,
                                       final StaffItemBinding3 badgeView,
                                       final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.guideline2 = guideline2;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setViewModel(QaQuestionDpo viewModel);

    public QaQuestionDpo getViewModel() {
        return mViewModel;
    }
}
