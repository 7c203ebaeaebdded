/*
 * Base binding for an item detail screen bound to an ItemDetailViewModel. It covers a header with
 * back, favorite and share buttons and a title, a pull-to-refresh list, a photo view and a
 * MaterialButton. It binds nothing itself. A subclass passes the thirteen views positionally and
 * implements setViewModel, which stores the model in mViewModel for getViewModel and for its own
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailViewModel;

public abstract class ItemDetailBinding12 extends ViewDataBinding {

    /**
     * Protected so a subclass can assign it in setViewModel; getViewModel returns null before
     * that.
     */
    protected ItemDetailViewModel mViewModel;
    public final Barrier barrier;
    public final ImageButton buttonBack;
    public final ImageButton buttonFavorite;
    public final ImageButton shareButton;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialButton emptyDataNewsButton;
    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    public final View horizontalDivider;
    public final ShapeableImageView imageView;
    public final ListItemRecyclerView listView;
    public final SimpleDraweeView photoView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;

    /**
     * The parameter order is back, share, content, image, favorite, divider, title, barrier, list,
     * refresh, coordinator, button, photo, which differs from the field order. A subclass must
     * pass views in this parameter order, since swapping two of the same type would compile and
     * bind the wrong view.
     */
    protected ItemDetailBinding12(final Object _bindingComponent,
                                  final View _root, final int _localFieldCount,
                                  final ImageButton buttonBack,
                                  final ImageButton shareButton,
                                  final ConstraintLayout contentLayout,
                                  final ShapeableImageView imageView,
                                  final ImageButton buttonFavorite,
                                  final View horizontalDivider, final TextView titleText,
                                  final Barrier barrier,
                                  final ListItemRecyclerView listView,
                                  final SwipeRefreshLayout refreshLayout,
                                  final CoordinatorLayout coordinatorLayout,
                                  final MaterialButton emptyDataNewsButton,
                                  final SimpleDraweeView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.shareButton = shareButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.buttonFavorite = buttonFavorite;
        this.horizontalDivider = horizontalDivider;
        this.titleText = titleText;
        this.barrier = barrier;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyDataNewsButton = emptyDataNewsButton;
        this.photoView = photoView;
    }

    public abstract void setViewModel(ItemDetailViewModel viewModel);

    public ItemDetailViewModel getViewModel() {
        return mViewModel;
    }
}
