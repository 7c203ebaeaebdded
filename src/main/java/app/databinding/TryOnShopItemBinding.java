/*
 * Binds a row with a title text and a TryOnShopList to a TryOnViewModel. The view model's
 * has-message flag, item list and response message are LiveData registered in slots 0 to 2, so
 * each change sets its own dirty bit. executeBindings then recomputes only the views fed by the
 * changed bits. The title text gets the response message and is hidden when the has-message flag
 * is false, and the shop list gets the item list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TryOnShopItemBinding extends TryOnShopBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for the area name, the update time and the divider take slots 3 to 5. Slots 1 and 2
        // are the title text and the shop list, located by their binding tags.
        sViewsWithIds.put(R.id.areaName, 3);
        sViewsWithIds.put(R.id.updateAt, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TryOnShopItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TryOnShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopList) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidation bit. Every mask in executeBindings includes
                // it, so all three views are rewritten.
                mDirtyFlags = 0x10L;
        }
        super.requestRebind();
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
        // Slots match the registrations in executeBindings: 0 has-message, 1 item list, 2 response
        // message. Each handler sets bit 1 << slot (0x1, 0x2, 0x4), whatever its name.
        switch (localFieldId) {
            case 0 :
                return onChangeShopName((LiveData) object, fieldId);
            case 1 :
                return onChangeShopUpdate((LiveData) object, fieldId);
            case 2 :
                return onChangeShopItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopName(LiveData viewModelShopName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShopUpdate(LiveData viewModelShopUpdate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShopItems(LiveData viewModelShopItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TryOnViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of property id 114 are notified before the rebind is scheduled.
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
        TryOnViewModel viewModel = this.viewModel;
        // The starting value 0 is View.VISIBLE. It becomes GONE only when the has-message value is
        // false.
        int viewModelHasMessageViewVISIBLEViewGone = 0;
        // The message stays null unless its LiveData is read and non-null, so the title is cleared
        // when the model or the LiveData is missing.
        String viewModelResponseMessageValue = null;
        List viewModelItemListValue;

        // Mask 0x1f covers every bit. Each inner block below checks only its own slot bit plus the
        // model bit 0x8 and invalidation bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            long hasMessageDirtyFlags = dirtyFlags & 0x19L;
            if (hasMessageDirtyFlags != 0) {
                LiveData viewModelHasMessage;
                if (viewModel != null) {
                    viewModelHasMessage = viewModel.getHasMessage();
                } else {
                    viewModelHasMessage = null;
                }
                updateLiveDataRegistration(0, viewModelHasMessage);

                // A missing LiveData or a null value unboxes to false. Example: a null view model
                // leaves has-message false, so the title ends up GONE.
                boolean viewModelHasMessageValue = ViewDataBinding.safeUnbox(viewModelHasMessage != null ? (Boolean) viewModelHasMessage.getValue() : null);
                // The outcome is recorded as bit 0x40 when a message is present and 0x20
                // otherwise.
                if (hasMessageDirtyFlags != 0) {
                    if (viewModelHasMessageValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (!viewModelHasMessageValue) {
                    viewModelHasMessageViewVISIBLEViewGone = View.GONE;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelItemList;
                if (viewModel != null) {
                    viewModelItemList = viewModel.getItemList();
                } else {
                    viewModelItemList = null;
                }
                // Slot 1 now watches the current item list, so a later change sets bit 0x2 and
                // refreshes only the shop list.
                updateLiveDataRegistration(1, viewModelItemList);

                if (viewModelItemList != null) {
                    viewModelItemListValue = (List) viewModelItemList.getValue();
                } else {
                    viewModelItemListValue = null;
                }
            } else {
                viewModelItemListValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelResponseMessage;
                if (viewModel != null) {
                    viewModelResponseMessage = viewModel.getResponseMessage();
                } else {
                    viewModelResponseMessage = null;
                }
                // Slot 2 watches the response message; a later change sets bit 0x4.
                updateLiveDataRegistration(2, viewModelResponseMessage);

                if (viewModelResponseMessage != null) {
                    viewModelResponseMessageValue = (String) viewModelResponseMessage.getValue();
                }
            }
        } else {
            viewModelItemListValue = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: if only the response message changes, dirtyFlags is 0x4. Masks 0x1f and
            // 0x1c match, while 0x19 and 0x1a fail. Only the title text is rewritten; its
            // visibility and the shop list stay as they were.
            TextViewBindingAdapter.setText(this.titleText, viewModelResponseMessageValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility is applied only under mask 0x19, that is, when has-message, the model or
            // everything changed.
            this.titleText.setVisibility(viewModelHasMessageViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null list is passed on as is whenever the list, the model or everything changed.
            this.shopList.setListDpo(viewModelItemListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the model must be given through setViewModel.
        return false;
    }
}
