/*
 * Binds a FavoriteShop to a store row: brand name, store name, a toggle from an included icons
 * layout, and a genre view. setViewModel and invalidateAll set bits in mDirtyFlags.
 * executeBindings reads the shop's values once, pushes them to the views, then executes the
 * included toggle binding. Unlike the superclass's views, the toggle binding is held in a private
 * field of this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.favorite.di.FavoriteShop;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.storedetail.StoreGenresView;

public class StoreGenresBinding extends StoreDetailBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root container, 1 the icons layout, 2 the versionStore text (shows
        // the store name), 3 the nameText (shows the brand name), 4 the genre view, 5 the included
        // toggle, and 6 the delete button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_store_icons"},
            new int[] {5},
            new int[] {R.layout.view_store_icons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 6);
    }
    private final ToggleBinding storeIcons;

    public StoreGenresBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreGenresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no change in the toggle or the shop is observed here.
        // onFieldChange never matches, and only setViewModel and invalidateAll mark bits.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[6]
            , (LinearLayout) bindings[1]
            , (StoreGenresView) bindings[4]
            , (TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.iconsLayout.setTag(null);
        this.storeIcons = (ToggleBinding) bindings[5];
        // Registers the toggle as a contained binding, so its rebinds are scheduled through this
        // one.
        setContainedBinding(this.storeIcons);
        this.storeGenres.setTag(null);
        this.versionStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and bit 0x1 is the view model.
                mDirtyFlags = 0x2L;
        }
        storeIcons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (storeIcons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FavoriteShop ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List Genres = null;
        FavoriteShop viewModel = this.mViewModel;
        String BrandNameViewModelGet = null;
        String storeNameViewModelGet = null;
        boolean BooleanIsEventInProgressViewModel = false;
        boolean BooleanIsNewViewModel = false;

        // 0x3 is either bit, so both setViewModel and invalidateAll rebind every value. The inner
        // test repeats the outer one.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null shop, both texts and the genre list are set to null and both
                    // toggle flags to false.
                    if (viewModel != null) {
                        // read viewModel.brandName
                        BrandNameViewModelGet = viewModel.getBrandName();
                        // read viewModel.new
                        BooleanIsNewViewModel = viewModel.isNew();
                        // read viewModel.storeName
                        storeNameViewModelGet = viewModel.getStoreName();
                        // read viewModel.storeGenres
                        Genres = viewModel.getStoreGenres();
                        // read viewModel.isEventInProgress()
                        BooleanIsEventInProgressViewModel = viewModel.isEventInProgress();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids a needless relayout.
            TextViewBindingAdapter.setText(this.nameText, BrandNameViewModelGet);
            // The toggle is enabled while an event is in progress and checked when the shop is
            // new.
            this.storeIcons.setEnabled(BooleanIsEventInProgressViewModel);
            this.storeIcons.setChecked(BooleanIsNewViewModel);
            this.storeGenres.setGenres(Genres);
            TextViewBindingAdapter.setText(this.versionStore, storeNameViewModelGet);
        }
        // Executes the toggle binding after its setters, so enabled and checked reach its views in
        // this pass.
        executeBindingsOn(storeIcons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the shop is set only through setViewModel.
        return false;
    }
}
