/*
 * Binds a StaffDetailState to a staff header: the visibility of a hall-of-fame badge, the staff
 * name, and one line that joins the store label name and the store name. The constructor maps six
 * views, two of them guidelines found by id, passes them to the parent and forces a first bind.
 * setModel marks dirty bit 1 and schedules a rebind. executeBindings reads the model's
 * StaffResponse once and writes all three views whenever the model changed or the whole binding
 * was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.StaffResponse;
import app.staffdetail.StaffDetailState;
import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.R;

public class GuidelineBinding2 extends GuidelineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_start, 4);
        sViewsWithIds.put(R.id.guide_end, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 2, so the first pass writes every view.
     */
    private long dirtyFlags = -1L;

    public GuidelineBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuidelineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the start guideline (slot 4) before the end one (slot 5). The texts
        // follow as badge 1, name 2, store label 3, passed in the parent's order: name, badge,
        // store label.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3]);
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.hallOfFameBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.storeLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable StaffDetailState model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StaffDetailState model = this.model;
        boolean staffResponse_hallOfFame = false;
        String nameText = null;
        String staffResponse_name = null;
        String staffResponse_labelName = null;
        String storeLabelText = null;
        String staffResponse_storeName = null;
        StaffResponse staffResponse = null;
        long dirtyFlags_3 = dirtyFlags & 3L;
        if (dirtyFlags_3 != 0L) {
            // A null model, or a model with no StaffResponse, leaves the badge flag false and the
            // staff name null.
            if (model != null) {
                staffResponse = model.getStaffResponse();
            }

            if (staffResponse != null) {
                staffResponse_storeName = staffResponse.getStoreName();
                staffResponse_labelName = staffResponse.getLabelName();
                staffResponse_name = staffResponse.getName();
                staffResponse_hallOfFame = staffResponse.isHallOfFame();
            }

            // The local nameText holds the combined label line and is written to the
            // storeLabelText view, while the nameText view gets the plain staff name. For label
            // "Main" and store "Central", the line becomes "Main Central", with the space added
            // here.
            storeLabelText = staffResponse_labelName + " ";
            nameText = storeLabelText + staffResponse_storeName;
        }

        if ((dirtyFlags & 3L) != 0L) {
            VisibilityBindingAdapters.setVisible(this.hallOfFameBadge, staffResponse_hallOfFame);
            TextBindingAdapter.setText(this.nameText, staffResponse_name);
            TextBindingAdapter.setText(this.storeLabelText, nameText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so the model is set only through setModel.
        return false;
    }
}
