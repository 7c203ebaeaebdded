/*
 * Binds a KeywordSearchHistory entry to a row with two text views: titleView shows the entry's
 * updatedAt formatted with a date pattern from resources, subtitleView shows its keyword. setModel
 * stores the entry and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and
 * clears the flags under the lock, then rewrites both views if either bit is set. A null model
 * leaves both values null, and those nulls are passed on to the adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.time.LocalDateTime;

import adapters.TextBindingAdapter;
import app.history.KeywordSearchHistory;
import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.R;

public class DateBinding extends TextBinding2 {

    /**
     * Both maps are null, so mapBindings finds the container and the two text views without an id
     * map and fills 3 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts idMap = null;
    @Nullable
    private static final SparseIntArray bindingsMap = null;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind was requested; the initial -1
     * covers both.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout containerLayout;

    public DateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, idMap, bindingsMap));
    }

    private DateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable KeywordSearchHistory Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step, so a setModel arriving during the bind
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelKeyword = null;
        // Reads the model field once into a local so both getters use the same object even if
        // setModel runs meanwhile.
        KeywordSearchHistory model = this.model;
        LocalDateTime modelUpdatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                    // read model.updatedAt
                    modelUpdatedAt = model.getUpdatedAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date pattern string is fetched from the view's resources on each bind rather
            // than kept in a field.
            VisibilityBindingAdapters.setFormattedDate(this.titleView, modelUpdatedAt, this.titleView.getResources().getString(R.string.com_format_date));
            TextBindingAdapter.setText(this.subtitleView, modelKeyword);
        }
    }

    /**
     * Returns false for every id, so the model can only be set through setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
