/*
 * Binds the staff-styling recommendation screen: a message view, a recycler list and a toolbar
 * inside a coordinator layout. Dirty bits record what changed, 0x1 for the observed item LiveData,
 * 0x2 for the view model and 0x4 for a full invalidation, and executeBindings takes and clears
 * them under the lock, then updates only the views those bits affect, passing the LiveData's
 * current value to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.BR;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendStylingViewModel;

public class RecommendListStylingBinding extends RecommendListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar is located by id, into slot 3; the other slots are filled from layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags = -1;

    public RecommendListStylingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private RecommendListStylingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MessageView) bindings[2]
                , (RecommendListRecyclerView) bindings[1]
                , (Toolbar) bindings[3]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; the toolbar, found by id, is left
        // alone.
        this.coordinatorLayout.setTag(null);
        this.messageView.setTag(null);
        this.recommendList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the list data dirty; any other field id is
     * ignored and reported as unhandled.
     */
    private boolean onChangeData(LiveData ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecommendStylingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int recommendListVisibilityViewVISIBLEViewGONE = 0;
        int messageViewVisibilityViewVISIBLEViewGONE = 0;
        List dataList = null;
        MessageView messageViewVar = null;
        RecommendStylingViewModel viewModelVar = null;
        LiveData staffStylingItemsData = null;
        boolean isLoggedIn = false;

        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        messageViewVar = this.messageView;
        viewModelVar = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Login state is re-read only when the view model changed or everything is invalid; a
            // LiveData emission alone (flags 0x1) skips this block and the visibility update
            // below.
            if ((dirtyFlags & 0x6L) != 0) {
                // With no view model isLoggedIn stays false, so the message view shows and the
                // list is gone.
                if (viewModelVar != null) {
                    isLoggedIn = viewModelVar.isLoggedIn();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isLoggedIn) {
                        dirtyFlags |= 0x50L;
                    } else {
                        dirtyFlags |= 0x28L;
                    }
                }

                // the list is shown to logged-in users, the login prompt to everyone else
                recommendListVisibilityViewVISIBLEViewGONE = isLoggedIn ? View.VISIBLE : View.GONE;
                messageViewVisibilityViewVISIBLEViewGONE = isLoggedIn ? View.GONE : View.VISIBLE;

            }
            if (viewModelVar != null) {
                staffStylingItemsData = viewModelVar.getStaffStylingItems();
            }
            // Re-registers slot 0 to the current LiveData, which is null when there is no view
            // model, so later emissions reach onFieldChange as local field 0.
            this.updateLiveDataRegistration(0, staffStylingItemsData);

            if (staffStylingItemsData != null) {
                // read viewModel.getStaffStylingItems().getValue()
                dataList = (List) staffStylingItemsData.getValue();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.messageView.setVisibility(messageViewVisibilityViewVISIBLEViewGONE);
            this.recommendList.setVisibility(recommendListVisibilityViewVISIBLEViewGONE);
        }
        // The button text comes from a string resource and is set only on a full invalidation,
        // such as the one the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.messageView.setButtonText(messageViewVar.getResources().getString(R.string.promote_login_button_title));
        }
        // Any of the three bits passes the list value through, null included when there is no
        // LiveData or it has no value yet.
        if ((dirtyFlags & 0x7L) != 0) {
            this.recommendList.setDpos(dataList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
