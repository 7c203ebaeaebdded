/*
 * Connects an image search screen to ImageSearchViewModel: six LiveData values drive the two
 * recycler lists, the visibility of a divider and a result row, a loading overlay and two included
 * message views. A dirty mask records what changed: onFieldChange sets one bit per observed slot,
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the mask,
 * re-reads only the values whose bits are set and pushes them into the views. It then runs the
 * three included bindings, which are also invalidated, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.imagesearch.CategoriesRecyclerView;
import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchViewModel;

@SuppressWarnings("unchecked")
public class ImageSearchBinding2 extends ImageSearchBinding {
	/**
	 * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x100. Bits:
	 * 0x1 visible, 0x2 message, 0x4 categories, 0x8 loading, 0x10 message view, 0x20 error
	 * message, 0x40 items, 0x80 view model, 0x100 full refresh.
	 */
	private long mDirtyFlags = -1;

	@Nullable private static final IncludedLayouts sIncludes;
	@Nullable private static final SparseIntArray sViewsWithIds;
	private final @NonNull ProgressOverlayBinding loadingBar;
	private final @NonNull MessageViewBinding messageViewBinding;
	
	static {
		// Thirteen binding slots. The included layouts sit inside the view at slot 1 and fill
		// slots 6 to 8, while slots 9 to 12 hold views that are found only by id.
		sIncludes = new IncludedLayouts(13);
		sIncludes.setIncludes(1, new String[] {"view_content_loading_progress_bar", "view_message_view", "view_message_view"},
						new int[] {6,7,8} , 
						new int[] {R.layout.view_content_loading_progress_bar, R.layout.view_message_view, R.layout.view_message_view});
		
		// mapBindings finds each listed id and stores the view at the paired slot; for example,
		// the toolbar goes to slot 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tool_bar, 9);
		sViewsWithIds.put(R.id.scrollLayout, 10);
		sViewsWithIds.put(R.id.selected_image_view, 11);
		sViewsWithIds.put(R.id.selected_image_text, 12);
	}
	public ImageSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree once and returns the 13-slot array that the private
		// constructor unpacks by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ImageSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Seven local fields match the slot ids 0 to 6 handled in onFieldChange. Slot 7 becomes
		// includedSearchBar in the superclass, while slots 6 and 8 are kept here as loadingBar and
		// messageViewBinding.
		super(bindingComponent, root, 7
			, (CategoriesRecyclerView) bindings[4]
			, (ConstraintLayout) bindings[1]
			, (View) bindings[3]
			, (MessageViewBinding) bindings[7]
			, (ImageSearchItemRecyclerView) bindings[5]
			, (CoordinatorLayout) bindings[0]
			, (NestedScrollView) bindings[10]
			, (LinearLayout) bindings[2]
			, (TextView) bindings[12]
			, (SimpleDraweeView) bindings[11]
			, (Toolbar) bindings[9]
			);
        // Clears the tags that mapBindings used to locate these views.
        this.categoriesList.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
		// Registering each included binding as contained routes its rebind requests through this
		// binding.
		setContainedBinding(this.includedSearchBar);
        this.imageSearchList.setTag(null);
        this.loadingBar = (ProgressOverlayBinding) bindings[6];
		setContainedBinding(this.loadingBar);
        this.messageViewBinding = (MessageViewBinding) bindings[8];
		setContainedBinding(this.messageViewBinding);
        this.coordinatorLayout.setTag(null);
        this.linearLayout.setTag(null);
		// Stores this binding on the root view so that it can be looked up from the view later.
		setRootTag(root);
        // Schedules the first bind. Every value is read on that pass because 0x100 is part of
        // every read mask in executeBindings.
        invalidateAll();
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits. 0x100 alone is enough, because every read mask
            // includes it, and it is the only bit that sets the two retry titles.
            mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their own
        // variables.
        loadingBar.invalidateAll();
		includedSearchBar.invalidateAll();
		messageViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock; then each included binding
        // is checked, so pending child work also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBar.hasPendingBindings()) {
            return true;
        }
		if (includedSearchBar.hasPendingBindings()) {
            return true;
        }
		if (messageViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. For
		// example, a change to the loading LiveData, registered at slot 3, sets 0x8. Any other
		// slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelVisible((LiveData) object, fieldId);
			case 1 :
				return onChangeViewModelMessage((LiveData) object, fieldId);
			case 2 :
				return onChangeViewModelCategories((LiveData) object, fieldId);
			case 3 :
				return onChangeViewModelLoading((LiveData) object, fieldId);
			case 4 :
				return onChangeMessageView((MessageViewBinding) object, fieldId);
			case 5 :
				return onChangeViewModelErrorMessage((LiveData) object, fieldId);
			case 6 :
				return onChangeViewModelItems((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelVisible(LiveData ViewModelVisible, int fieldId) {
		// Only fieldId 0 marks the bit; returning true makes the base class schedule a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelMessage(LiveData ViewModelMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCategories(LiveData ViewModelCategories, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets 0x10, which none of the read masks in executeBindings contains. A change here therefore
	 * re-reads no view model value, although executeBindingsOn still runs the child binding.
	 */
	private boolean onChangeMessageView(MessageViewBinding MessageView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so that their LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBar.setLifecycleOwner(lifecycleOwner);
		includedSearchBar.setLifecycleOwner(lifecycleOwner);
		messageViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ImageSearchViewModel ViewModel) {
        // The field is stored before the flag is set so that executeBindings, which reads
        // this.viewModel, sees the new state. Bit 0x80 is in every read mask, so all six LiveData
        // values are re-read and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that the view model changed, before the rebind
        // is requested.
        notifyPropertyChanged(114);
        super.requestRebind();
    }
	
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while bindings run set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageSearchViewModel viewModel = this.viewModel;
        List viewModelCategoriesList = null;
        String viewModelErrorMessageValue = null;
        String viewModelMessageValue = null;
        int viewModelVisibleVisibility = 0;
        List viewModelItemsList = null;
        boolean viewModelLoadingValue = false;

        // 0x1ef is the union of the read masks below. When only bits outside it, such as 0x10, are
        // set, every read is skipped.
        if ((dirtyFlags & 0x1efL) != 0) {

            // 0x181 covers a full refresh, a new view model or a visible change. For example, if
            // only the loading LiveData fired, dirtyFlags is 0x8 and only the 0x188 block runs.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.visible
                LiveData viewModelVisible = (viewModel != null) ? viewModel.getHasResults() : null;
                // Re-registering slot 0 moves the observer onto the current LiveData, or drops it
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelVisible);

                // safeUnbox turns a null into false, so a missing view model or an unset value
                // hides the divider and the result row.
                boolean viewModelVisibleValue = ViewDataBinding.safeUnbox((viewModelVisible != null) ? (Boolean) viewModelVisible.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelVisibleValue) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                viewModelVisibleVisibility = viewModelVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.message
                LiveData viewModelMessage = (viewModel != null) ? viewModel.getEmptyMessage() : null;
                updateLiveDataRegistration(1, viewModelMessage);

                // A null view model or an unset LiveData yields a null message.
                viewModelMessageValue = (viewModelMessage != null) ? (String) viewModelMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.categories
                LiveData viewModelCategories = (viewModel != null) ? viewModel.getResultItems() : null;
                updateLiveDataRegistration(2, viewModelCategories);

                viewModelCategoriesList = (viewModelCategories != null) ? (List) viewModelCategories.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.loading
                LiveData viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(3, viewModelLoading);

                viewModelLoadingValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? (Boolean) viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.errorMessage
                LiveData viewModelErrorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(5, viewModelErrorMessage);

                viewModelErrorMessageValue = (viewModelErrorMessage != null) ? (String) viewModelErrorMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.items
                LiveData viewModelItems = (viewModel != null) ? viewModel.getCategoryItems() : null;
                updateLiveDataRegistration(6, viewModelItems);

                viewModelItemsList = (viewModelItems != null) ? (List) viewModelItems.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Before the first result there are no categories to show.
            if (viewModelCategoriesList != null) this.categoriesList.setDpos(viewModelCategoriesList);
        }
        // The divider and the linear layout share one visibility: VISIBLE when the flag is true,
        // GONE otherwise, so the hidden row takes up no space.
        if ((dirtyFlags & 0x181L) != 0) {
            this.divider.setVisibility(viewModelVisibleVisibility);
            this.linearLayout.setVisibility(viewModelVisibleVisibility);
        }
        // Only the full-refresh bit reaches this block. The retry titles are therefore set on
        // creation and after invalidateAll, not on ordinary LiveData changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.includedSearchBar.setTitle(getRoot().getResources().getString(R.string.common_retry));
            this.messageViewBinding.setTitle(getRoot().getResources().getString(R.string.common_retry));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The error message goes to the included search bar; the empty message goes to
            // messageViewBinding further down.
            this.includedSearchBar.setMessage(viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // As with the category list, the item list is left unchanged when the value is null.
            if (viewModelItemsList != null) this.imageSearchList.setDpos(viewModelItemsList);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Loading is false when no value is available, so the overlay is then told it is not
            // loading.
            this.loadingBar.setLoading(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.messageViewBinding.setMessage(viewModelMessageValue);
        }
        // The included bindings run synchronously here, so the values just set on them reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.loadingBar);
		ViewDataBinding.executeBindingsOn(this.includedSearchBar);
		ViewDataBinding.executeBindingsOn(this.messageViewBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
