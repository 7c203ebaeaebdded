/*
 * Shows a view model's LiveData message in a title TextView and keeps it current by observing that
 * LiveData. Dirty bits are 0x1 for a message change, 0x2 for a new view model and 0x4 for
 * invalidateAll. onFieldChange routes observer callbacks for slot 0 to onChangeLiveData, which
 * sets 0x1. executeBindings snapshots the flags, re-reads getMessage from the current view model,
 * re-registers slot 0 on that LiveData and writes its current value to the title. The close
 * button, recycler view and measurement web view are only located by id here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.dialog.changefavorite.ChangeFavoriteViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangeFavoriteBinding2 extends ChangeFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_button, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.web_view_measurement, 4);
    }

    public ChangeFavoriteBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the tagged title, and 2 to 4 the views listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ChangeFavoriteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the message LiveData.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (WebView) bindings[4]
            );
        this.titleText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the message dirty; any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeLiveData(LiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangeFavoriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        ChangeFavoriteViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;

        // Any of the three bits leads here, so every pass fetches the LiveData again from the view
        // model instead of relying on the one seen last time.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Passing null removes the observer from any earlier LiveData, and with a null
                // view model the title is then set to null text.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGetValue);
        }
    }

    /**
     * Returns false for every id, so the view model can be supplied only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
