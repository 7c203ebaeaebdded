/*
 * Binds the staff search result screen: an app bar holding an included search header binding, a
 * filter button, a toolbar and a result list inside a coordinator layout. The list is fed from the
 * view model's favorite-items LiveData, and the included header binding is kept in step with this
 * one: invalidation, pending checks, lifecycle owner and each binding pass are forwarded to it.
 * Dirty bits are 0x1 header, 0x2 LiveData, 0x4 view model and 0x8 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.staff.result.StaffSearchResultViewModel;
import jp.ralvebex.android.dailystyling.BR;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView;

public class StaffSearchBinding7 extends StaffSearchBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1, the app bar, includes the search header layout, whose
        // binding is placed in slot 3.
        INCLUDES.setIncludes(1,
                new String[]{
                        "view_holder_staff_search_header"
                },
                new int[]{
                        3
                },
                new int[]{
                        R.layout.view_holder_staff_search_header
                }
        );
        // The toolbar and filter button are found by id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.filter, 5);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final AppBarLayout appBarLayout;
    private long dirtyFlags = -1;

    public StaffSearchBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private StaffSearchBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[5]
                , (StaffSearchBinding) bindings[3]
                , (StaffSearchRecyclerView) bindings[2]
                , (Toolbar) bindings[4]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setContainedBinding(this.includedSearchBar);
        this.staffSearchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the header too makes it redraw fully on the next pass, as this binding
        // does.
        includedSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the header has any, even when this binding's own flags are
        // clear.
        if (includedSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((StaffSearchBinding) object, fieldId);
            case 1 :
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks header changes with 0x1, a bit outside the 0xe mask used below, so a header change
     * alone does not re-read the list.
     */
    private boolean onChangeHeader(StaffSearchBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(LiveData ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header observe with the same lifecycle as this binding.
        includedSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable StaffSearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List dataList = null;
        LiveData favoriteItemsData = null;
        StaffSearchResultViewModel viewModelVar = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModelVar = this.viewModel;

        // Example: after setViewModel the flags are 0x4, 0x4 & 0xe is nonzero, so the favorite
        // items are read again.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelVar != null) {
                favoriteItemsData = viewModelVar.getFavoriteItems();
            }
            // Slot 1 is moved to the LiveData just read, null without a view model, so its later
            // emissions come back as local field 1.
            this.updateLiveDataRegistration(1, favoriteItemsData);

            if (favoriteItemsData != null) {
                // read viewModel.getFavoriteItems().getValue()
                dataList = (List) favoriteItemsData.getValue();
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The value is passed as is, null included when there is no LiveData or it holds no
            // value.
            this.staffSearchList.setItems(dataList);
        }
        // Runs the header's pending bindings after this binding's own views are updated.
        executeBindingsOn(includedSearchBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
