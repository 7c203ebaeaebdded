/*
 * Holds direct references to the views of one layout that displays a QaPostHistoryAnswerDpo: name,
 * date, count, status and answer texts, a photo, a divider and three guidelines. The constructor
 * stores each view once in a final field, so the set of views is fixed for the binding's life.
 * imageCard is itself a binding of type ImageCardBinding5 rather than a plain view, so its own
 * views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.qa.answer.QaPostHistoryAnswerDpo;

public abstract class CardBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView answerText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageCardBinding5 imageCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final SimpleDraweeView photoView;
    @NonNull
    public final TextView statusText;
    /**
     * Bindable item; it stays null until something assigns it, so readers of getItem must allow
     * for null.
     */
    @Bindable
    protected QaPostHistoryAnswerDpo mItem;

    /**
     * Views arrive in a different order than the fields are declared, and most are TextView or
     * Guideline, so swapping two arguments still compiles; match each argument to the field of the
     * same name.
     */
    protected CardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView dateText
        , View divider
        , Guideline guidelineStart
        , Guideline guidelineTop
        , Guideline guidelineEnd
        , TextView countText
        , TextView statusText
        , ImageCardBinding5 imageCard
        , SimpleDraweeView photoView
        , TextView answerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.dateText = dateText;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.countText = countText;
        this.statusText = statusText;
        this.imageCard = imageCard;
        this.photoView = photoView;
        this.answerText = answerText;
    }
    /**
     * Abstract, so a concrete subclass decides how the item reaches the views.
     */
    public abstract void setItem(@Nullable QaPostHistoryAnswerDpo item);

    public QaPostHistoryAnswerDpo getItem() {
        return mItem;
    }
}
