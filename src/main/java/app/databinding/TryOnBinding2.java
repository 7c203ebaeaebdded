/*
 * Concrete binding that shows a TryOnViewModel in a CoordinatorLayout screen with a color
 * selector, a size selector, a view group and four included layouts held as nested bindings.
 * setTryOnViewModel sets bit 0x400. executeBindings then reads six LiveData values from the view
 * model, registers each in its own observer slot, and pushes the values into the selectors, the
 * group's visibility and the nested bindings. A later LiveData change comes back through
 * onFieldChange, sets one bit and triggers a pass that refreshes only the views under that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.styling.BoxItemDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.ColorSelector;
import jp.ralvebex.android.dailystyling.ui.common.SizeSelector;
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnViewModel;

public class TryOnBinding2 extends TryOnBinding {
    /**
     * There are seventeen binding slots; the four included layouts occupy indexes 5 to 8 and are
     * all declared under the view at index 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(17);

    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout rootLayout;
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 0x800.
     */
    private long pendingFlags = -1;

    static {
        sIncludes.setIncludes(1, new String[] { "view_box_item", "view_content_loading_progress_bar", "view_try_on_shop_list"
                , "view_message_view" }, new int[] { 5, 6, 7, 8 }, new int[] { R.layout.view_box_item, R.layout.view_content_loading_progress_bar, R.layout.view_try_on_shop_list, R.layout.view_message_view });
        // Views mapped by id take indexes 9 to 16, after the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollLayout, 10);
        sViewsWithIds.put(R.id.colorSelectAreaTitle, 11);
        sViewsWithIds.put(R.id.sizeSelectAreaTitle, 12);
        sViewsWithIds.put(R.id.dividerItemArea, 13);
        sViewsWithIds.put(R.id.dividerColorArea, 14);
        sViewsWithIds.put(R.id.dividerSizeArea, 15);
        sViewsWithIds.put(R.id.shopListTitle, 16);
    }

    public TryOnBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TryOnBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 10 gives onFieldChange indexes 0 to 9. Of these, executeBindings
        // registers LiveData in slots 0, 3, 5, 6, 7 and 8.
        super(bindingComponent, root, 10
            , (ColorSelector) bindings[2]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[14]
            , (View) bindings[13]
            , (View) bindings[15]
            , (MessageViewBinding) bindings[8]
            , (Group) bindings[4]
            , (ImageTitleBinding) bindings[5]
            , (ProgressOverlayBinding) bindings[6]
            , (NestedScrollView) bindings[10]
            , (TryOnShopBinding) bindings[7]
            , (TextView) bindings[16]
            , (SizeSelector) bindings[3]
            , (TextView) bindings[12]
            , (Toolbar) bindings[9]
            );
        this.colorSelector.setTag(null);
        this.contentLayout.setTag(null);
        // setContainedBinding makes each nested binding route its rebind requests through this
        // binding, so a change inside it is flushed by this binding's pass.
        setContainedBinding(bindingItem1);
        this.group.setTag(null);
        setContainedBinding(bindingItem2);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(bindingItem3);
        setContainedBinding(bindingItem4);
        this.sizeSelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner so that their own LiveData observers follow this
        // screen's lifecycle.
        bindingItem2.setLifecycleOwner(lifecycleOwner);
        bindingItem3.setLifecycleOwner(lifecycleOwner);
        bindingItem4.setLifecycleOwner(lifecycleOwner);
        bindingItem1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // A pending change in any nested binding counts as pending for the whole screen.
        if (bindingItem2.hasPendingBindings()) {
            return true;
        }
        if (bindingItem3.hasPendingBindings()) {
            return true;
        }
        if (bindingItem4.hasPendingBindings()) {
            return true;
        }
        if (bindingItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-invalidate bit. Every mask tested in executeBindings includes it,
            // so all views are rewritten, and only this bit sets the retry title.
            pendingFlags =  0x800;
        }
        bindingItem2.invalidateAll();
        bindingItem3.invalidateAll();
        bindingItem4.invalidateAll();
        bindingItem1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object signalId, int flag) {
        // The slot-to-bit mapping, traced through executeBindings, is: slot 0 getLoadingData 0x1,
        // slot 3 getShopList 0x8, slot 5 getSkuList 0x20, slot 6 getBoxSkuData 0x40, slot 7
        // getErrorMessage 0x80, slot 8 getStandardData 0x100. Each handler marks its bit only for
        // fieldId 0, and returning true makes the base class schedule a rebind.
        switch (index) {
        case 0: {
            return onChangeVisibility((LiveData) signalId, flag);
        }
        case 1: {
            return onChangeMessage((TryOnShopBinding) signalId, flag);
        }
        case 2: {
            return onChangeShopList((ProgressOverlayBinding) signalId, flag);
        }
        case 3: {
            return onChangeColorList((LiveData) signalId, flag);
        }
        case 4: {
            return onChangeColorSelector((MessageViewBinding) signalId, flag);
        }
        case 5: {
            return onChangeTitle((LiveData) signalId, flag);
        }
        case 6: {
            return onChangeLoading((LiveData) signalId, flag);
        }
        case 7: {
            return onChangeSubtitle((LiveData) signalId, flag);
        }
        case 8: {
            return onChangeSizeList((LiveData) signalId, flag);
        }
        case 9: {
            return onChangeSizeSelector((ImageTitleBinding) signalId, flag);
        }
        }
        return false;
    }
    private boolean onChangeColorSelector(MessageViewBinding ColorSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x10L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeShopList(ProgressOverlayBinding ShopList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x4L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(TryOnShopBinding Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x2L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x40L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x80L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeColorList(LiveData ColorList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x8L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(LiveData Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x1L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x20L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeSizeList(LiveData SizeList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x100L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeSizeSelector(ImageTitleBinding SizeSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        pendingFlags |= 0x200L;
                    }
            return true;
        }
        return false;
    }

    @Override
    public void setTryOnViewModel(TryOnViewModel TryOnViewModel) {
        this.tryOnViewModel = TryOnViewModel;
        synchronized (this) {
            pendingFlags |= 0x400L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set bits for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Read once so that every step of this pass uses the same view model.
        TryOnViewModel viewModel = tryOnViewModel;
        int progressVisibility;
        List colorList;
        BoxItemDpo boxSkuData;
        String errorMessage;
        List sizeList;
        int groupVisibility;
        // 0xde9 is the union of every mask tested below. When it does not match, all locals keep
        // their defaults and none of the guarded setters below fires; only the nested bindings are
        // executed.
        if ((dirtyFlags & 0xde9L) != 0L) {
            // For example, a loading change alone gives dirtyFlags 0x1. Since 0x1 & 0xc01 is
            // nonzero, this block re-reads getLoadingData and later sets the progress overlay's
            // visibility, while every other mask yields 0.
            long progressDirty = dirtyFlags & 0xc01L;
            if (progressDirty != 0L) {
                LiveData progressLd = viewModel != null ? viewModel.getLoadingData() : null;
                // Registering on every pass moves the observer to the current view model's
                // LiveData; with a null view model, the slot gets null and stops observing.
                updateLiveDataRegistration(0, progressLd);
                // safeUnbox turns a null value into false, so the progress overlay stays GONE
                // until the LiveData holds true.
                boolean showProgress = ViewDataBinding.safeUnbox(progressLd != null ? (Boolean) progressLd.getValue() : null);
                if (progressDirty != 0L) {
                    dirtyFlags |= showProgress ? 0x8000L : 0x4000L;
                }
                progressVisibility = showProgress ? View.VISIBLE : View.GONE;
            } else {
                // A placeholder only: progressVisibility is applied under the same 0xc01 mask that
                // chose this branch, so this 0 is never written.
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                // Slot 3 observes getShopList; its list goes to sizeSelector.setSizeList below.
                LiveData sizeListLd = viewModel != null ? viewModel.getShopList() : null;
                updateLiveDataRegistration(3, sizeListLd);
                sizeList = sizeListLd != null ? (List) sizeListLd.getValue() : null;
            } else {
                sizeList = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                // Slot 5 observes getSkuList; its list goes to colorSelector.setColors below.
                LiveData colorListLd = viewModel != null ? viewModel.getSkuList() : null;
                updateLiveDataRegistration(5, colorListLd);
                colorList = colorListLd != null ? (List) colorListLd.getValue() : null;
            } else {
                colorList = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                // Slot 6 observes getBoxSkuData; the value becomes bindingItem2's view model.
                LiveData boxSkuDataLd = viewModel != null ? viewModel.getBoxSkuData() : null;
                updateLiveDataRegistration(6, boxSkuDataLd);
                boxSkuData = boxSkuDataLd != null ? (BoxItemDpo) boxSkuDataLd.getValue() : null;
            } else {
                boxSkuData = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                // Slot 7 observes getErrorMessage; the string becomes bindingItem1's message.
                LiveData errorMessageLd = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(7, errorMessageLd);
                errorMessage = errorMessageLd != null ? (String) errorMessageLd.getValue() : null;
            } else {
                errorMessage = null;
            }
            // 0xd00 covers a full invalidate, a new view model and a change in slot 8's
            // getStandardData. The same unboxing rule makes a null value hide the group.
            long groupDirty = dirtyFlags & 0xd00L;
            if (groupDirty != 0L) {
                LiveData groupLd = viewModel != null ? viewModel.getStandardData() : null;
                updateLiveDataRegistration(8, groupLd);
                boolean showGroup = ViewDataBinding.safeUnbox(groupLd != null ? (Boolean) groupLd.getValue() : null);
                if (groupDirty != 0L) {
                    dirtyFlags |= showGroup ? 0x2000L : 0x1000L;
                }
                groupVisibility = showGroup ? View.VISIBLE : View.GONE;
            } else {
                groupVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            groupVisibility = 0;
            colorList = null;
            sizeList = null;
            boxSkuData = null;
            errorMessage = null;
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // A null list, from a null view model or an unset LiveData, is passed through
            // unchanged.
            this.colorSelector.setColors(colorList);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // Runs only on a full invalidate, so view model and LiveData changes leave the title
            // untouched.
            this.bindingItem1.setTitle(getRoot().getResources().getString(R.string.common_retry));
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.bindingItem1.setMessage(errorMessage);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.group.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.bindingItem2.setViewModel(boxSkuData);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // The visibility is applied to the nested binding's root view rather than to a
            // variable of that binding.
            this.bindingItem3.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // The whole TryOnViewModel is handed to bindingItem4, so only a new view model or a
            // full invalidate updates it; this binding's LiveData slots do not reach it.
            this.bindingItem4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.sizeSelector.setSizeList(sizeList);
        }
        // The nested bindings run last, after this pass has pushed new values into them, so their
        // views pick those values up within the same pass.
        ViewDataBinding.executeBindingsOn(this.bindingItem2);
        ViewDataBinding.executeBindingsOn(this.bindingItem3);
        ViewDataBinding.executeBindingsOn(this.bindingItem4);
        ViewDataBinding.executeBindingsOn(this.bindingItem1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be set through setTryOnViewModel.
        return false;
    }
}
