/*
 * Shows one score-history entry as a date, a formatted score and an action text, filled from a
 * ScoreHistoryListItem. setLabel stores the item and marks bit 1 dirty, invalidateAll marks bit 2,
 * and both request a rebind. executeBindings then takes and clears the flags under the lock and,
 * if either bit is set, rewrites all three text views through TextBindingAdapter. This class never
 * writes to the labels or the guideline.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.listitem.ScoreHistoryListItem;
import jp.ralvebex.android.dailystyling.R;

public class ScoreAcquisitionBinding extends AbstractPriceBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Slots 4 to 7 are the guideline and the three static labels, found by id; slot 0 is the
        // root, and the remaining text views occupy slots 1 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.value_guideline, 4);
        viewIds.put(R.id.label_acquisition_score, 5);
        viewIds.put(R.id.label_acquisition_date, 6);
        viewIds.put(R.id.label_acquisition_score_action, 7);
    }

    private final FrameLayout rootFrame;
    private long dirtyFlags;

    public ScoreAcquisitionBinding(
        final DataBindingComponent bindingComponent,
        final View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                8,
                includes,
                viewIds
            )
        );
    }

    private ScoreAcquisitionBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (Guideline) bindings[4]);
        // The -1 here does not survive, because invalidateAll below sets the flags to 2, so the
        // first executeBindings still refreshes all three texts.
        this.dirtyFlags = -1L;
        this.dateText.setTag(null);
        this.scoreText.setTag(null);
        this.actionText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    public void setLabel(
        final ScoreHistoryListItem label
    ) {
        this.label = label;
        synchronized (this) {
            // OR-ing keeps bit 2 if an invalidation is still pending, so after both calls the
            // flags are 3.
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelGetAcquisitionScoreAction = null;
        String stringFormatLongLabelGetScore = null;
        String labelFormatDateGetContext = null;
        final ScoreHistoryListItem label = this.label;
        // Mask 3 covers both the label bit and the invalidate bit, so either alone triggers a full
        // refresh: flags 1 gives l3 = 1 and flags 2 gives l3 = 2, both nonzero.
        long l3 = dirtyFlags & 3;
        if (l3 != 0) {
            long score = 0L;
            // With no item, the date and action stay null and are passed to setText as null.
            if (label != null) {
                labelFormatDateGetContext = label.formatDate(
                    this.getRoot().getContext());
                labelGetAcquisitionScoreAction = label.getAcquisitionScoreAction();
                score = label.getScore();
            }
            // the score label is formatted even without an item, showing zero
            stringFormatLongLabelGetScore = this.scoreText.getResources().getString(R.string.com_label_score, score);
        }
        if (l3 != 0) {
            TextBindingAdapter.setText(this.dateText, labelFormatDateGetContext);
            TextBindingAdapter.setText(this.scoreText, stringFormatLongLabelGetScore);
            TextBindingAdapter.setText(this.actionText, labelGetAcquisitionScoreAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
