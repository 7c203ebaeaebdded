/*
 * Binds an ItemDpo to an item card supplied by an included layout. The root frame layout holds one
 * include whose ColorChipItemBinding receives the item's image, colour chips, brand, name,
 * favourite state and price. Changes are tracked as bits in mDirtyFlags and applied in
 * executeBindings, which then runs the included binding's own pending work. A full invalidation
 * also marks the card as sold out.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.styling.ItemDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

public class PriceItemBinding extends ContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root frame layout and 1 is the included item card.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_holder_item"},
            new int[] {1},
            new int[] {R.layout.view_holder_item});
        // No view is looked up by id, so every view reached here is a binding slot.
        sViewsWithIds = null;
    }
    private final FrameLayout rootLayout;

    public PriceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the included card, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (ColorChipItemBinding) bindings[1]
            );
        setContainedBinding(this.containerView);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full invalidation. The card is invalidated too, so its own views are
                // rebound.
                mDirtyFlags = 0x4L;
        }
        containerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemView((ColorChipItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the card with field id 0 sets bit 0x1. That bit alone binds no value here and
     * only leads to executeBindingsOn for the card.
     */
    private boolean onChangeItemView(ColorChipItemBinding ItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        String viewModelImageUrl = null;
        List viewModelColorChip = null;
        // The view model is read once, so every getter call in this pass uses the same object.
        ItemDpo viewModel = this.viewModel;
        String viewModelBrandName = null;
        boolean viewModelIsFavorite = false;
        String viewModelItemName = null;
        PriceTextView.Price viewModelPrice = null;

        // 0x6 combines view model changed (0x2) and full invalidation (0x4). With a null view
        // model, every value stays null or false and is still pushed to the card, which clears it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.colorChip
                    viewModelColorChip = viewModel.getColorChip();
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.getBrandName();
                    // read viewModel.favorite
                    viewModelIsFavorite = viewModel.getFavorite();
                    // read viewModel.itemName
                    viewModelItemName = viewModel.getItemName();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerView.setSubName(viewModelBrandName);
            this.containerView.setTags(viewModelColorChip);
            this.containerView.setImageUrl(viewModelImageUrl);
            this.containerView.setFavorite(viewModelIsFavorite);
            this.containerView.setName(viewModelItemName);
            this.containerView.setPrice(viewModelPrice);
        }
        // Only a full invalidation sets the sold-out flag. The first pass after construction or
        // invalidateAll marks the card sold out, and later passes without 0x4 leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerView.setSoldOut(true);
        }
        // Executes the card's bindings now, so the setters above reach its views in this same
        // pass.
        executeBindingsOn(containerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted through the generic setter.
        return false;
    }
}
