/*
 * Declares the binding shape for a row with six text views and one Guideline, all passed in
 * through the constructor and exposed as final fields. The row is driven by a single
 * ScoreHistoryListItem label. Subclasses decide how setLabel fills the views, and getLabel returns
 * only the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.listitem.ScoreHistoryListItem;

public abstract class AbstractPriceBinding extends ViewDataBinding {

    protected ScoreHistoryListItem label;

    public final TextView actionText;
    public final TextView dateText;
    public final TextView scoreText;
    public final TextView yenText;
    public final TextView percentText;
    public final TextView suffixText;
    public final Guideline guideline;

    protected AbstractPriceBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView actionText,
            TextView dateText,
            TextView scoreText,
            TextView yenText,
            TextView percentText,
            TextView suffixText,
            Guideline guideline) {
        // The base ViewDataBinding setup has to run before the view fields are assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.yenText = yenText;
        this.percentText = percentText;
        this.suffixText = suffixText;
        this.guideline = guideline;
    }
    /**
     * Nothing in this class assigns label, so getLabel returns null until an implementation of
     * this setter stores a value.
     */
    public abstract void setLabel(ScoreHistoryListItem label);

    public ScoreHistoryListItem getLabel() {
        return label;
    }
}
