/*
 * Concrete binding that renders a StoreDetailState onto a store detail layout, including an
 * included ToggleBinding for the store icons. setViewModel stores the state, sets bit 1 and
 * requests a rebind. executeBindings reads the state once, derives texts and visibilities, applies
 * them to the bound views and then flushes the child binding. Loading, error and content
 * visibilities come from separate checks, so the progress bar can show alongside either the error
 * message or the content. hasPendingBindings and invalidateAll also forward to the child binding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.model.Brand;
import app.model.StoreDetailResponse;
import app.storedetail.StoreDetailState;

public class StoreDetailBinding4 extends StoreDetailBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include table has twenty slots, one for each entry that mapBindings returns; it
        // declares that the view in slot 3 contains the view_store_icons layout, whose binding
        // goes into slot 16.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(3,
            new String[] {"view_store_icons"},
            new int[] {16},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_store_icons});
        // Views listed here have ids but no bindings; mapBindings places the toolbar, map and
        // favorite button into slots 17 to 19 so that the superclass can hold them.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(jp.ralvebex.android.dailystyling.R.id.tool_bar, 17);
        VIEWS_WITH_IDS.put(jp.ralvebex.android.dailystyling.R.id.map, 18);
        VIEWS_WITH_IDS.put(jp.ralvebex.android.dailystyling.R.id.favorite_button, 19);
    }
    /**
     * Starts with every bit set; Java runs this initializer before the constructor body, so the
     * invalidateAll call there replaces the value with 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ToggleBinding storeIconsBinding;

    public StoreDetailBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private StoreDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position onto the superclass parameters: slot 0 is the root
        // CoordinatorLayout, slot 16 is the included binding, slots 17 to 19 are the id-only
        // views, and the rest are views that carry binding tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (jp.ralvebex.android.dailystyling.ui.common.FavoriteStoreButton) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[18]
            , (jp.ralvebex.android.dailystyling.ui.storedetail.NeighborhoodStoresView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (jp.ralvebex.android.dailystyling.ui.storedetail.StoreGenresView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.divider.setTag(null);
        this.messageView.setTag(null);
        this.addressText.setTag(null);
        this.hoursText.setTag(null);
        this.infoContainer.setTag(null);
        this.mapContainer.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.storeIconsBinding = (ToggleBinding) bindings[16];
        // Registers storeIconsBinding as a child of this binding; invalidateAll,
        // hasPendingBindings and executeBindings below each forward to it.
        setContainedBinding(this.storeIconsBinding);
        this.neighborhoodStores.setTag(null);
        this.distanceText.setTag(null);
        this.progressBar.setTag(null);
        this.genres.setTag(null);
        this.phoneText.setTag(null);
        this.websiteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toggle binding also counts as pending for this binding.
        if (storeIconsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the invalidate-all bit, and together with bit 1 it makes up mask 3, so
                // either bit triggers a full refresh; invalidating the child as well makes the
                // icons re-render even when the state has not changed.
                mDirtyFlags = 2L;
        }
        storeIconsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreDetailState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 1 is set, and it falls inside mask 3, so any state change re-derives the
            // values for all the views; this binding has no finer-grained bits.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock lets a setViewModel call made during
            // this pass set a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        StoreDetailState viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 3L;
        String viewModelErrorMessage;
        String businessHoursText;
        String responseAddress;
        String brandLabelName;
        boolean viewModelOpenNow;
        int loadingVisibility;
        int errorVisibility;
        String responseEventInfo;
        int businessHoursVisibility;
        boolean responseNew;
        int telVisibility;
        List viewModelNearStoreCodes;
        List viewModelStoreViews;
        int openNowVisibility;
        String responseName;
        String responseTel;
        int addressVisibility;
        int contentVisibility;
        if (viewModelDirty != 0L) {
            boolean viewModelLoading;
            StoreDetailResponse response;
            Throwable viewModelError;
            // A null state behaves as not loading, with no error and no response: the progress bar
            // and error message are hidden, the map container, neighborhood stores and distance
            // text are shown, and the texts are cleared.
            if (viewModel != null) {
                viewModelNearStoreCodes = viewModel.getNearStoreCodes();
                viewModelErrorMessage = viewModel.getErrorMessage(getRoot().getContext());
                viewModelOpenNow = viewModel.isOpenNow();
                viewModelLoading = viewModel.isLoading();
                response = viewModel.getResponse();
                viewModelStoreViews = viewModel.getStoreViews();
                viewModelError = viewModel.getError();
            } else {
                viewModelError = null;
                viewModelNearStoreCodes = null;
                viewModelErrorMessage = null;
                viewModelOpenNow = false;
                viewModelLoading = false;
                response = null;
                viewModelStoreViews = null;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= viewModelOpenNow ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= viewModelLoading ? 2048L : 1024L;
            }
            // isOpenNow drives addressText and hoursText together, showing both only when it is
            // true, and it also sets the toggle binding's enabled flag.
            openNowVisibility = viewModelOpenNow ? View.VISIBLE : View.GONE;
            loadingVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
            // Error and content are complementary: a non-null error shows messageView and hides
            // mapContainer, neighborhoodStores and distanceText, and a null error does the
            // reverse.
            boolean hasError = viewModelError != null;
            boolean noError = viewModelError == null;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasError ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noError ? 512L : 256L;
            }
            Brand brand;
            String responseBusinessHours;
            // Without a response, the address, hours and tel values stay null, so the emptiness
            // checks below hide titleText, priceText, divider and websiteText.
            if (response != null) {
                responseAddress = response.getAddress();
                responseEventInfo = response.getEventInfo();
                brand = response.getBrand();
                responseName = response.getName();
                responseBusinessHours = response.getBusinessHours();
                responseNew = response.isNew();
                responseTel = response.getTel();
            } else {
                responseAddress = null;
                responseTel = null;
                responseEventInfo = null;
                brand = null;
                responseName = null;
                responseBusinessHours = null;
                responseNew = false;
            }
            errorVisibility = hasError ? View.VISIBLE : View.GONE;
            contentVisibility = noError ? View.VISIBLE : View.GONE;
            boolean addressEmpty = TextUtils.isEmpty(responseAddress);
            boolean businessHoursEmpty = TextUtils.isEmpty(responseBusinessHours);
            // The hours label is built even when the hours are missing; null hours make the string
            // end in "null", but businessHoursEmpty is then true, so priceText and divider stay
            // hidden. Present hours are appended directly after the resource text with no
            // separator added here.
            businessHoursText = this.priceText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.store_detail_business_hours) + responseBusinessHours;
            boolean telEmpty = TextUtils.isEmpty(responseTel);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= addressEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= businessHoursEmpty ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= telEmpty ? 32768L : 16384L;
            }
            // A response without a brand clears the subtitle text instead of failing.
            brandLabelName = brand != null ? brand.getLabelName() : null;
            addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            businessHoursVisibility = businessHoursEmpty ? View.GONE : View.VISIBLE;
            telVisibility = telEmpty ? View.GONE : View.VISIBLE;
        } else {
            responseEventInfo = null;
            businessHoursText = null;
            responseAddress = null;
            brandLabelName = null;
            openNowVisibility = 0;
            viewModelErrorMessage = null;
            errorVisibility = 0;
            businessHoursVisibility = 0;
            addressVisibility = 0;
            responseTel = null;
            responseName = null;
            viewModelNearStoreCodes = null;
            viewModelStoreViews = null;
            contentVisibility = 0;
            viewModelOpenNow = false;
            responseNew = false;
            loadingVisibility = 0;
            telVisibility = 0;
        }
        // Worked example: a state that is loading, has no error, and has a response with a
        // non-empty address and an empty tel shows the progress bar, hides messageView, shows
        // titleText with the address and hides websiteText.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleText.setVisibility(addressVisibility);
            this.titleText.setText(responseAddress);
            this.subtitleText.setText(brandLabelName);
            this.priceText.setVisibility(businessHoursVisibility);
            this.priceText.setText(businessHoursText);
            this.divider.setVisibility(businessHoursVisibility);
            this.messageView.setVisibility(errorVisibility);
            this.messageView.setMessage(viewModelErrorMessage);
            this.addressText.setVisibility(openNowVisibility);
            this.addressText.setText(responseEventInfo);
            this.hoursText.setVisibility(openNowVisibility);
            this.mapContainer.setVisibility(contentVisibility);
            // Both toggle variables are set before executeBindingsOn runs below, so the icons
            // reflect this pass's values within the same pass.
            this.storeIconsBinding.setEnabled(viewModelOpenNow);
            this.storeIconsBinding.setChecked(responseNew);
            this.neighborhoodStores.setVisibility(contentVisibility);
            // The first pass may come before a state is set; the lists wait for one.
            if (viewModel != null) this.neighborhoodStores.setItems(viewModelStoreViews);
            this.distanceText.setVisibility(contentVisibility);
            this.progressBar.setVisibility(loadingVisibility);
            if (viewModel != null) this.genres.setGenres(viewModelNearStoreCodes);
            this.phoneText.setText(responseName);
            this.websiteText.setVisibility(telVisibility);
            this.websiteText.setText(responseTel);
        }
        // This runs outside the mask check, so the child binding also flushes any pending changes
        // of its own even when the state did not change.
        executeBindingsOn(storeIconsBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
