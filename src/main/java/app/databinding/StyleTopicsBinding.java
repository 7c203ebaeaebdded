/*
 * Binds a style-topics section to a title string and a StaffCardListItem: the title goes into a
 * text view and the item's list goes to an included card-list binding. Each setter raises its own
 * bit (0x2 for text, 0x4 for the model) beside the invalidate-all bit 0x8, and executeBindings
 * updates only the views whose bit, or 0x8, is set, then runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.listitem.StaffCardListItem;
import jp.ralvebex.android.dailystyling.R;

public class StyleTopicsBinding extends ReviewDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the card-list layout included under the root fills slot 2, and the view-all
        // text and divider are found by id in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"view_holder_style_topics_card_list"}
            , new int[] {2}
            , new int[] {R.layout.view_holder_style_topics_card_list}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_all, 3);
        sViewsWithIds.put(R.id.divider_narrow_new_item, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StyleTopicsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StyleTopicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (StylingItemListBinding2) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in both masks of executeBindings, so one call refreshes title and
                // list; the included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StaffCardListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    private boolean onChangeViewModel(StylingItemListBinding2 binding, int fieldId) {
        // Only field id 0 raises bit 0x1 and is reported as handled; other ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StylingItemListBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        StaffCardListItem viewModel = mViewModel;
        List viewModelGetItems = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelGetItems = viewModel.getItems();
            }
        }
        // Mask 0xa is text or invalidate-all: after setText alone the flags are 0x2, so this runs
        // while both 0xc steps are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model sends null items to the included binding.
            this.headerContent.setItems(viewModelGetItems);
        }
        // The included binding binds in the same pass, after it has received the items.
        executeBindingsOn(headerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id; values are set only through setText and setViewModel.
        return false;
    }
}
