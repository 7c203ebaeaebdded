/*
 * Binds a live-movie archive row, showing the formatted start time, main image, title and status
 * of a LiveMovieArchiveItem. setViewModel marks bit 1 and invalidateAll marks bit 2. The next
 * executeBindings clears both bits and rewrites all four views from one read of the model. The
 * status is passed on as its name() string, so the adapter receives text rather than the status
 * object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ViewBindingAdapters;
import app.listitem.LiveMovieArchiveItem;
import app.model.LiveMovie;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemInfoBinding extends PriceBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    // bits of the values that need rebinding
    private long dirtyFlags = -1L;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root ConstraintLayout and slots 1–4 are
        // the bound views. No id table is needed because every non-root view is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.textView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // rebind dirty objects
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    /**
     * Raises the property-change notification 51 for observers, then schedules a rebind that reads
     * the new model in executeBindings.
     */
    @Override
    public void setViewModel(LiveMovieArchiveItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1l;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a setViewModel call made during this
        // pass triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMainImage = null;
        LiveMovie.Status viewModelStatusNameViewModelStatusNull = null;
        String viewModelDate = null;
        String viewModelTitle = null;
        LiveMovieArchiveItem viewModel = this.viewModel;
        String viewModelStatus = null;

        if ((dirtyFlags & 3l) != 0) {

            // formatBeginAt receives the root view's context, so the date text follows that
            // context's resources.
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatusNameViewModelStatusNull = viewModel.getStatus();
                // read viewModel.mainImage
                viewModelMainImage = viewModel.getMainImage();
                // read viewModel.formatBeginAt(getRoot().context)
                viewModelDate = viewModel.formatBeginAt(getRoot().getContext());
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }


            // A null status leaves viewModelStatus null, and setStatus then receives null for the
            // third text view. A null view model leads to the same result and also clears the
            // date, title and image.
            if (viewModelStatusNameViewModelStatusNull != null) {
                // read viewModel.status.name
                viewModelStatus = viewModelStatusNameViewModelStatusNull.name();
            }
        }
        // Bit 1 (new model) or bit 2 (invalidateAll) rewrites all four views at once.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelDate);
            this.imageView.setImageURI(viewModelMainImage);
            TextViewBindingAdapter.setText(this.secondTextView, viewModelTitle);
            ViewBindingAdapters.setStatus(this.thirdTextView, viewModelStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so the model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
