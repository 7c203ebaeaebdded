/*
 * Base data binding for an item row that shows an image, brand, name and price, with a
 * FavoriteStoreButton and an action Button. It holds the BarcodeScanHistoryDpo that subclasses
 * bind to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.barcode.di.BarcodeScanHistoryDpo;
import jp.ralvebex.android.dailystyling.ui.common.FavoriteStoreButton;

public abstract class FavoriteStoreBinding extends ViewDataBinding {

    public final TextView priceView;
    public final TextView nameView;
    public final FavoriteStoreButton favoriteButton;
    public final SimpleDraweeView imageView;
    public final TextView brandView;
    public final Button actionButton;
    /**
     * Holds the last model given to the subclass's setViewModel(). getViewModel() returns it, or
     * null if none was set.
     */
    protected BarcodeScanHistoryDpo viewModel;


    /**
     * localFieldCount goes to ViewDataBinding, and the six views are kept in final fields exactly
     * as passed.
     */
    protected FavoriteStoreBinding(Object parent, View root, int localFieldCount
            , TextView priceView
            , TextView nameView
            , FavoriteStoreButton favoriteButton
            , SimpleDraweeView imageView
            , TextView brandView
            , Button actionButton
    ) {
        super(parent, root, localFieldCount);

        this.priceView = priceView;

        this.nameView = nameView;

        this.favoriteButton = favoriteButton;

        this.imageView = imageView;

        this.brandView = brandView;

        this.actionButton = actionButton;

    }

    public abstract void setViewModel(BarcodeScanHistoryDpo viewModel);

    public BarcodeScanHistoryDpo getViewModel() {
        return this.viewModel;
    }
}
