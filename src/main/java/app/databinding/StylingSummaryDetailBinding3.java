/*
 * Binds a StylingSummaryDetailViewModel to the detail layout: the favorite state picks the
 * drawable shown on the view held in closeButton, and the items list goes to the recycler view.
 * Two LiveData values read from the model are observed in local field slots 0 and 1. A change in
 * either, a new model from setItem, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailRecyclerView;
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class StylingSummaryDetailBinding3 extends StylingSummaryDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take the slots after the tag-mapped ones (root 0, recycler 1,
        // closeButton 2), which is why mapBindings is asked for five slots; slot 3 becomes
        // backButton and slot 4 webView.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.web_view_measurement, 4);
    }
    // views
    private final CoordinatorLayout rootLayout;

    public StylingSummaryDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private StylingSummaryDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[2]
            , (StylingSummaryDetailRecyclerView) bindings[1]
            , (WebView) bindings[4]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value with 0x8, which both masks in executeBindings match,
        // so the first pass fills both views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot ids are the ones passed to updateLiveDataRegistration: 0 for the favorite LiveData
        // and 1 for the items LiveData; any other id reports no change.
        switch (localFieldId) {
        case 1 :
            return onChangeItemsLiveData((LiveData) variable, variableId);
        case 0 :
            return onChangeFavoriteLiveData((LiveData) variable, variableId);
        }
        return false;
    }
    // field id 0 means any change of the observed LiveData
    private boolean onChangeFavoriteLiveData(LiveData FavoriteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: the items LiveData emits, so slot 1 sets 0x2; in the next pass 0x2 matches mask 0xe
     * but not 0xd, so only the recycler view is refreshed.
     */
    private boolean onChangeItemsLiveData(LiveData ItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag: 0x1 favorite LiveData, 0x2 items LiveData, 0x4 item, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Raises bit 0x4, which both masks contain, so the next pass re-reads both LiveData values
     * from the new model and moves both observations to it.
     */
    @Override
    public void setItem(StylingSummaryDetailViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StylingSummaryDetailViewModel item = this.mItem;
        List items = null;
        Drawable favoriteDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means favorite (0x1), item (0x4) or full invalidation (0x8); a null item leaves
            // FavoriteLiveData null, and registering null drops the observation of the previous
            // model's value.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData FavoriteLiveData = null;
                if (item != null) {
                    // read item.isFavorite
                    FavoriteLiveData = item.isFavorite();
                }
                updateLiveDataRegistration(0, FavoriteLiveData);

                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // shows the off drawable.
                boolean isFavorite = ViewDataBinding.safeUnbox(FavoriteLiveData != null ? (Boolean) FavoriteLiveData.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isFavorite) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                favoriteDrawable = AppCompatResources.getDrawable(this.closeButton.getContext(),
                        isFavorite ? R.drawable.ic_favorite_circle_button_on : R.drawable.ic_favorite_circle_button_off);
            }
            // 0xe means items (0x2), item (0x4) or full invalidation (0x8); with no model or no
            // value, items stays null and null is passed to setItems.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData ItemsLiveData = null;
                if (item != null) {
                    // read item.items
                    ItemsLiveData = item.getItems();
                }
                updateLiveDataRegistration(1, ItemsLiveData);

                if (ItemsLiveData != null) {
                    items = (List) ItemsLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, favoriteDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setItems(items);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so the model can only be supplied through setItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
