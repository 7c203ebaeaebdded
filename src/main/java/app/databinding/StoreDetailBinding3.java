/*
 * Declares the views of a store detail screen and holds its StoreDetailState, leaving all binding
 * logic to subclasses. The screen combines texts for title, subtitle, price, address, hours,
 * distance, phone and website with a map, a favourite button, a genre view, neighbouring stores, a
 * message view and a progress bar. Each view is passed once to the constructor and exposed as a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import app.storedetail.StoreDetailState;
import jp.ralvebex.android.dailystyling.ui.common.FavoriteStoreButton;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.storedetail.NeighborhoodStoresView;
import jp.ralvebex.android.dailystyling.ui.storedetail.StoreGenresView;

public abstract class StoreDetailBinding3 extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final View divider;

    public final MessageView messageView;

    public final TextView addressText;

    public final TextView hoursText;

    public final FavoriteStoreButton favoriteButton;

    public final LinearLayout infoContainer;

    public final RelativeLayout mapContainer;

    /**
     * A MapView needs its host to forward lifecycle calls to it, and this binding only holds the
     * reference.
     */
    public final MapView map;

    public final NeighborhoodStoresView neighborhoodStores;

    public final TextView distanceText;

    /**
     * A ContentLoadingProgressBar delays showing and hiding, so short loads do not flash the bar.
     */
    public final ContentLoadingProgressBar progressBar;

    public final StoreGenresView genres;

    public final TextView phoneText;

    public final TextView websiteText;

    public final Toolbar toolbar;

    /**
     * Nothing here assigns this field, so getViewModel returns null until a subclass's
     * setViewModel stores a state.
     */
    protected StoreDetailState mViewModel;

    protected StoreDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, TextView priceText, View divider,
            MessageView messageView, TextView addressText, TextView hoursText,
            FavoriteStoreButton favoriteButton, LinearLayout infoContainer,
            RelativeLayout mapContainer, MapView map, NeighborhoodStoresView neighborhoodStores,
            TextView distanceText, ContentLoadingProgressBar progressBar, StoreGenresView genres,
            TextView phoneText, TextView websiteText, Toolbar toolbar) {
        // The local field count is how many observable values the subclass tracks, and the base
        // class sizes its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
        this.messageView = messageView;
        this.addressText = addressText;
        this.hoursText = hoursText;
        this.favoriteButton = favoriteButton;
        this.infoContainer = infoContainer;
        this.mapContainer = mapContainer;
        this.map = map;
        this.neighborhoodStores = neighborhoodStores;
        this.distanceText = distanceText;
        this.progressBar = progressBar;
        this.genres = genres;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StoreDetailState viewModel);

    public StoreDetailState getViewModel() {
        return mViewModel;
    }
}
