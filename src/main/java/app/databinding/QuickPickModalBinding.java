/*
 * Binds a quick-pick bottom sheet to a QuickPickViewModel. The item detail LiveData fills the
 * item, brand, size and price views. The store name, loading and error message LiveData drive the
 * title, a progress overlay, and the visibility of a message view and a view group. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears all bits in one locked step, updates only the views whose bits are set, and then runs
 * the four included bindings, which also share this binding's lifecycle owner, invalidation and
 * pending state.
 */
package app.databinding;

import android.view.View;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.QuickPickViewModel;
import params.QuickPickDpo;
import resources.DrawableUtils;

public class QuickPickModalBinding extends QuickPickBottomSheetBinding  {

    /**
     * Both tables are built once per class and handed to mapBindings by the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots match the bindings array size the public constructor passes to mapBindings,
        // so every index used below must stay under 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root, includes the progress bar layout at index 14, which the private
        // constructor casts to ProgressOverlayBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_content_loading_progress_bar"},
            new int[] {14},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        // Slot 2 includes the same layout three times, at indexes 11, 12 and 13; the private
        // constructor casts each one to AbstractIconTitleBinding.
        sIncludes.setIncludes(2, 
            new String[] {"view_text_image", "view_text_image", "view_text_image"},
            new int[] {11, 12, 13},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_text_image, jp.ralvebex.android.dailystyling.R.layout.view_text_image, jp.ralvebex.android.dailystyling.R.layout.view_text_image});
        // Views with these ids get fixed indexes 15 to 23 in the bindings array; they are passed
        // to the parent but receive no bound values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.button_close, 15);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_header, 16);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.text_annotation, 17);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_sku_item_header, 18);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.sku_item, 19);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.amount_spinner_label, 20);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.amount_spinner, 21);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_sku_item_footer, 22);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.action_button, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at index 2 holding the three included icon-title layouts; only its tag is touched
     * here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Group at index 9; executeBindings sets its visibility through setGroupVisibility.
     */
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * mapBindings walks the root view and fills a 24-slot array using the include and id tables;
     * the private constructor then reads views from it by index.
     */
    public QuickPickModalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private QuickPickModalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable ids, 0 to 8, that onFieldChange dispatches. Each
        // array slot is cast by position, so a layout change that moves an index must be matched
        // here.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[23]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (ProgressOverlayBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (AbstractIconTitleBinding) bindings[11]
            , (AbstractIconTitleBinding) bindings[13]
            , (AbstractIconTitleBinding) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the views that receive bound values, once they have been found.
        this.itemTitle.setTag(null);
        this.messageView.setTag(null);
        this.productImage.setTag(null);
        this.productText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.priceText.setTag(null);
        this.sizeText.setTag(null);
        this.sizeTitle.setTag(null);
        // The four included bindings are registered as children of this binding.
        setContainedBinding(this.bagSection);
        setContainedBinding(this.includedLayout);
        setContainedBinding(this.sizeSection);
        setContainedBinding(this.skuImage);
        this.titleText.setTag(null);
        // The root gets this binding as its tag before the first bind is scheduled.
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll replaces its
        // all-ones value with 0x400 and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is plain assignment, not OR. 0x400 alone forces a full pass because every mask
        // tested in executeBindings except the derived 0x5000 includes it. The 0x5000 bits are
        // then set whenever the message branch runs.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so the children are rebound together with this binding.
        bagSection.invalidateAll();
        skuImage.invalidateAll();
        sizeSection.invalidateAll();
        includedLayout.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; the children are then asked one by one, and any
        // pending child makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bagSection.hasPendingBindings()) {
            return true;
        }
        if (skuImage.hasPendingBindings()) {
            return true;
        }
        if (sizeSection.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each of the four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        bagSection.setLifecycleOwner(lifecycleOwner);
        skuImage.setLifecycleOwner(lifecycleOwner);
        sizeSection.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.QuickPickViewModel ViewModel) {
        // Bit 0x200 is part of every view-model mask in executeBindings, so a new view model makes
        // the next pass fetch and re-register all of its LiveData. Property id 114 is then
        // notified and a rebind is requested.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In executeBindings, ids 3, 4, 5 and 7 are registered for store name, loading, error
        // message and item detail, and id 0 is registered for loading a second time. Ids 1, 2, 6
        // and 8 are cast to included binding types. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeHeaderImageBinding((AbstractIconTitleBinding) object, fieldId);
            case 2 :
                return onChangeSkuImageBinding((AbstractIconTitleBinding) object, fieldId);
            case 3 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeAmountLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeMessageLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeLoadingBinding((ProgressOverlayBinding) object, fieldId);
            case 7 :
                return onChangeBagLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeFooterImageBinding((AbstractIconTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit only for fieldId 0 and returns true, which lets the caller
     * request a rebind; other field ids return false. Id 0 sets 0x1, which belongs to mask 0x621,
     * so a loading change reported through it re-runs the message and visibility step.
     */
    private boolean onChangeModelLiveData(androidx.lifecycle.LiveData ModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 1, 2, 6 and 8 are all handled this way and set 0x2, 0x4, 0x40 and 0x100, which keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeHeaderImageBinding(AbstractIconTitleBinding HeaderImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkuImageBinding(AbstractIconTitleBinding SkuImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8, which selects mask 0x608 and refreshes the title text.
     */
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, which selects mask 0x610 and refreshes the loading overlay.
     */
    private boolean onChangeAmountLiveData(androidx.lifecycle.LiveData AmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20, which is part of both 0x621 and 0x620, so the message text and both
     * visibilities are redone.
     */
    private boolean onChangeMessageLiveData(androidx.lifecycle.LiveData MessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(ProgressOverlayBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80, which selects mask 0x680 and refreshes every item detail view.
     */
    private boolean onChangeBagLiveData(androidx.lifecycle.LiveData BagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterImageBinding(AbstractIconTitleBinding FooterImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being set marks new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelModel = null;
        QuickPickViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelMessageValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        QuickPickDpo modelValue = null;
        boolean viewModelMessageValueNotNull = false;
        boolean viewModelMessageValueNull = false;
        boolean viewModelLoadingValueNot = false;
        boolean viewModelMessageValueViewVISIBLEViewGONE = false;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.LiveData viewModelTitle = null;
        androidx.lifecycle.LiveData viewModelMessage = null;
        androidx.lifecycle.LiveData viewModelLoading = null;
        java.lang.String modelValueImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueViewModelMessageValueViewModelMessageValueViewVISIBLEViewGONE = false;
        java.lang.String modelValueSkuName = null;
        java.lang.String modelValueBrandName = null;
        jp.ralvebex.android.dailystyling.ui.common.PriceTextView.Price modelValuePrice = null;
        java.lang.CharSequence modelValuePriceFormatPriceGetContext = null;
        java.lang.String modelValuePartName = null;
        java.lang.String modelValueItemName = null;

        // 0x6b9 is the union of the four LiveData masks below (0x608, 0x610, 0x621, 0x680), so
        // this reading step is skipped when only child bindings changed.
        if ((dirtyFlags & 0x6b9L) != 0) {


            if ((dirtyFlags & 0x608L) != 0) {

                    // With no view model the LiveData stays null. Registering null at id 3 leaves
                    // that id without an observer, and the title is bound to null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getStoreName();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            // safeUnbox turns a missing Boolean into false, so a LiveData without a value passes
            // false to setLoading.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = (java.lang.Boolean) viewModelLoading.getValue();
                    }

                    // read safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            // This branch is also entered for bit 0x1, so a loading change reported through id 0
            // re-reads the message even though its text did not change.
            if ((dirtyFlags & 0x621L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(5, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageValue = (java.lang.String) viewModelMessage.getValue();
                    }

                    // read viewModel.message.getValue() != null
                    viewModelMessageValueNotNull = ((viewModelMessageValue) != (null));
                    // read viewModel.message.getValue() == null
                    viewModelMessageValueNull = ((viewModelMessageValue) == (null));
                // Derived bits record which side of the null test was taken. For a message of
                // "Error", 0x4000 and 0x800 are set; for null, 0x2000 and 0x1000 are set. Either
                // way one bit of 0x5000 is set, so the negated loading value below is computed
                // whenever visibility is.
                if((dirtyFlags & 0x621L) != 0) {
                    if(viewModelMessageValueNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x621L) != 0) {
                    if(viewModelMessageValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // A null view model, LiveData or value leaves all six fields null. The price is
            // formatted with the root view's context only when getPrice() is non-null, so a
            // missing price binds null text.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getItemDetail();
                    }
                    updateLiveDataRegistration(7, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        modelValue = (QuickPickDpo) viewModelModel.getValue();
                    }


                    if (modelValue != null) {
                        // read viewModel.model.getValue().getBrandName()
                        modelValueBrandName = modelValue.getBrandName();
                        // read viewModel.model.getValue().getImageUrl()
                        modelValueImageUrl = modelValue.getImageUrl();
                        // read viewModel.model.getValue().getPartName()
                        modelValuePartName = modelValue.getPartName();
                        // read viewModel.model.getValue().getPrice()
                        modelValuePrice = modelValue.getPrice();
                        // read viewModel.model.getValue().getSkuName()
                        modelValueSkuName = modelValue.getSkuName();
                        // read viewModel.model.getValue().getItemName()
                        modelValueItemName = modelValue.getItemName();
                    }


                    if (modelValuePrice != null) {
                        // read viewModel.model.getValue().getPrice().formatPrice(context)
                        modelValuePriceFormatPriceGetContext = modelValuePrice.formatPrice(getRoot().getContext());
                    }
            }
        }
        // getLoading() is read again and registered under id 0, so changes it reports also mark
        // 0x1. The value is negated after safeUnbox, giving true when loading is false or unset.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                // read !safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
        }
        // Both visibilities need loading to be false. With message "Error" and loading false,
        // messageView gets true and the group gets false. With no message and loading false, the
        // group gets true. With loading true, both get false.
        if ((dirtyFlags & 0x621L) != 0) {

                // read viewModel.message.getValue() == null ? !safeUnbox(viewModel.loading.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueViewModelMessageValueViewModelMessageValueViewVISIBLEViewGONE = ((viewModelMessageValueNull) ? (viewModelLoadingValueNot) : (false));
                // read viewModel.message.getValue() != null ? !safeUnbox(viewModel.loading.getValue()) : false
                viewModelMessageValueViewVISIBLEViewGONE = ((viewModelMessageValueNotNull) ? (viewModelLoadingValueNot) : (false));
        }

        // The item detail fields are applied together; productImage receives the URL string as is,
        // including null.
        if ((dirtyFlags & 0x680L) != 0) {

            TextBindingAdapter.setText(this.itemTitle, modelValueItemName);
            this.productImage.setImageURI(modelValueImageUrl);
            TextBindingAdapter.setText(this.productText, modelValueBrandName);
            TextBindingAdapter.setText(this.priceText, modelValuePriceFormatPriceGetContext);
            TextBindingAdapter.setText(this.sizeText, modelValueSkuName);
            TextBindingAdapter.setText(this.sizeTitle, modelValuePartName);
        }
        // Fixed texts and icons are set only on a full invalidation: the retry button text on
        // messageView, plus an icon and a title on each of three included bindings.
        if ((dirtyFlags & 0x400L) != 0) {

            this.messageView.setButtonText(this.messageView.getResources().getString(jp.ralvebex.android.dailystyling.R.string.common_retry));
            this.bagSection.setIcon(DrawableUtils.getDrawable(getRoot().getContext(), jp.ralvebex.android.dailystyling.R.drawable.ic_bag));
            this.bagSection.setTitle(getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.quick_pick_modal_bag));
            this.sizeSection.setIcon(DrawableUtils.getDrawable(getRoot().getContext(), jp.ralvebex.android.dailystyling.R.drawable.ic_credit_card));
            this.sizeSection.setTitle(getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.quick_pick_modal_credit_card));
            this.skuImage.setIcon(DrawableUtils.getDrawable(getRoot().getContext(), jp.ralvebex.android.dailystyling.R.drawable.ic_message));
            this.skuImage.setTitle(getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.quick_pick_modal_message));
        }
        // The two booleans computed above go to the visibility adapters. Exactly one of the null
        // tests holds, so they are never both true.
        if ((dirtyFlags & 0x621L) != 0) {

            BindingAdapters.setMessageVisibility(this.messageView, viewModelMessageValueViewVISIBLEViewGONE);
            BindingAdapters.setGroupVisibility(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueViewModelMessageValueViewModelMessageValueViewVISIBLEViewGONE);
        }
        // Message text uses 0x620 rather than 0x621, so a loading change through id 0 alone leaves
        // the text as it is.
        if ((dirtyFlags & 0x620L) != 0) {

            this.messageView.setMessage(viewModelMessageValue);
        }
        // The overlay follows the id 4 registration, the full bit and a new view model.
        if ((dirtyFlags & 0x610L) != 0) {

            this.includedLayout.setLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
        }
        // The title text is the value of getStoreName()'s LiveData, or null when it has none.
        if ((dirtyFlags & 0x608L) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // The children are executed after this binding has pushed values into them, so the icons
        // and titles set above are bound in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bagSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(skuImage);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sizeSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id: every id returns false, so the view model can only be set
        // through setViewModel.
        return false;
    }
}
