/*
 * Binds the item LiveData of LiveMovieListViewModel to a ListItemRecyclerView. Three dirty bits
 * track a LiveData change (0x1), a new view model (0x2) and a full refresh (0x4). Any of them
 * makes executeBindings re-read the LiveData, re-register its observer at slot 0 and pass the
 * current list to setListItems. The toolbar is only located by id and receives no values.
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

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

import app.livemovielist.LiveMovieListViewModel;

@SuppressWarnings("unchecked")
public class ListItemBinding5 extends ListItemBinding4 {
	/**
	 * The constructor's invalidateAll replaces this with 0x4 before the first bind.
	 */
	private long mDirtyFlags = -1;

	@Nullable private static final IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.tool_bar, 2);
	}
	private final CoordinatorLayout rootLayout;
	public ListItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the coordinator root at 0, the list at 1 and the toolbar, found by id, at
		// 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ListItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, slot 0, for the observed item LiveData.
		super(bindingComponent, root, 1
			, (ListItemRecyclerView) bindings[1]
			, (Toolbar) bindings[2]
			);
        this.listItemList.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
		setRootTag(root);
        invalidateAll();
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeListItems((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeListItems(LiveData ListItems, int fieldId) {
		// Only fieldId 0 sets the bit; returning true asks the base class for a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

    @Override
    public void setViewModel(@Nullable LiveMovieListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
	
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List listItems = null;
        LiveData viewModelListItems = null;
        LiveMovieListViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so every pass re-reads. For example, setViewModel(null)
        // registers null at slot 0, which drops the old observer, and the list receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.listItems
            viewModelListItems = (viewModel != null) ? viewModel.getLiveMovieItems() : null;
            updateLiveDataRegistration(0, viewModelListItems);

            // read viewModel.listItems.getValue()
            listItems = (viewModelListItems != null) ? (List) viewModelListItems.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // There is no null guard: setListItems receives null whenever the view model or the
            // LiveData value is missing.
            this.listItemList.setListItems(listItems);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
