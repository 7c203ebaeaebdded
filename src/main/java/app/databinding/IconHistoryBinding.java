/*
 * Maps eight IconButton views, each located by its own history id under a flexbox root, and passes
 * them to the parent in the parent's constructor order rather than in id order. No view reads
 * data: setItem only stores the list item and executeBindings only clears the dirty flag. The
 * buttons therefore keep whatever the layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.member.view.IconButton;
import app.listitem.MemberHistoryIconsListItem;

public class IconHistoryBinding extends IconButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags = -1;
    private final FlexboxLayout rootLayout;

    static {
        sparseIds = new SparseIntArray();
        // Slot numbers 1 to 8 follow the order of these puts; the constructor reorders them, so,
        // for example, slot 3 (back order history) is the first button handed to the parent.
        sparseIds.put(R.id.icon_order_history, 1);
        sparseIds.put(R.id.icon_try_on_history, 2);
        sparseIds.put(R.id.icon_back_order_history, 3);
        sparseIds.put(R.id.icon_event_history, 4);
        sparseIds.put(R.id.icon_post_history, 5);
        sparseIds.put(R.id.icon_coupon_history, 6);
        sparseIds.put(R.id.icon_point_history, 7);
        sparseIds.put(R.id.icon_score_history, 8);
    }

    public IconHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root flexbox at index 0 plus the eight buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, sparseIds));
    }

    private IconHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (IconButton) bindings[3]
            , (IconButton) bindings[6]
            , (IconButton) bindings[4]
            , (IconButton) bindings[1]
            , (IconButton) bindings[7]
            , (IconButton) bindings[5]
            , (IconButton) bindings[8]
            , (IconButton) bindings[2]
        );
        this.rootLayout = (FlexboxLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localObject, int fieldId) {
        return false;
    }


    @Override
    public void setItem(MemberHistoryIconsListItem MemberHistoryIconsListItem) {
        // Unlike the setters in the sibling bindings, this one sets no dirty bit and requests no
        // rebind, so a new item does not by itself change any view.
        this.item = MemberHistoryIconsListItem;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding ever sets, and executeBindings resets it to zero.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
