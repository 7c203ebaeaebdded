/*
 * Shows a brand entry from a BrandInfoListItem: its image, its name, and a button that is enabled
 * only while the brand is not marked favourite. The root is a LinearLayout at slot 0, an info
 * ConstraintLayout is found by id at slot 4, and the remaining views come from binding tags.
 * setViewModel stores the item and raises bit 0x1, and invalidateAll raises 0x2. executeBindings
 * reads the item once and writes the enabled state, title and image URL whenever either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listitem.BrandInfoListItem;

import jp.ralvebex.android.dailystyling.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileInfoBinding extends ButtonImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the info layout is located by id. The button, title and image at slots 1 to 3 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.info, 4);
    }

    @NonNull
    private final LinearLayout container2;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ProfileInfoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots cover indices 0 to 4, matching the id-mapped info layout at slot 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProfileInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[2]
                , (SimpleDraweeView) bindings[1]
        );
        this.button.setTag(null);
        // The root is kept in a private field because the superclass constructor does not receive
        // it.
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // This replaces any pending bits with 2, which on its own triggers a full rebind of
            // all three views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable BrandInfoListItem mViewModel) {
        // The item is assigned before bit 0x1 is set under the lock, so the following pass reads
        // this item.
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding, and requestRebind
        // schedules the view update.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelImageUrl = null;
        BrandInfoListItem viewModel = mViewModel;
        boolean viewModelFavoriteNegate = false;
        String viewModelName = null;

        // Inside this block a null item leaves favourite false, so the negation is true. An empty
        // row therefore keeps its button enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelFavorite = false;
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.favorite
                viewModelFavorite = viewModel.isFavorite();
            }
            // read !viewModel.favorite
            viewModelFavoriteNegate = !viewModelFavorite;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A favourite brand disables the button. For example, isFavorite true gives !true, so
            // setEnabled(false) is called, and false gives setEnabled(true).
            this.button.setEnabled(viewModelFavoriteNegate);
            TextViewBindingAdapter.setText(this.titleView, viewModelName);
            // The image URL goes straight to the Fresco view and may be null when there is no
            // item.
            this.imageView.setImageURI(viewModelImageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
