/*
 * Binds a Q&A post-history screen to a QaPostHistoryTabsState. The state supplies a profile header
 * from its dpo, an included message view for errors, and the visibility of the content views. The
 * included message-view binding is a child, so pending checks, invalidation and each pass are
 * forwarded to it. The bits are 0x1 for a change reported by the child, 0x2 for a new state and
 * 0x4 for a full rebind, and every read and write of this binding's own views is gated by mask
 * 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsState;
import app.qa.answer.QaPostHistoryTabsDpo;

public class PostHistoryBinding2 extends PostHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots. The root includes the message-view layout, whose binding lands in slot 8,
        // and three views without expressions are located by id in slots 9 to 11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[]{"view_message_view"}
            , new int[]{8}
            , new int[]{R.layout.view_message_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.edit_button, 10);
        sViewsWithIds.put(R.id.helpful_message, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public PostHistoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PostHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (MessageViewBinding) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        // Makes the included message-view binding a child, so it is rebound from this binding's
        // passes.
        setContainedBinding(this.emptyState);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Full invalidation reaches the child too, so its views are rebound in full at the end of
        // the next pass.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((MessageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(MessageViewBinding IncludedLayout, int fieldId) {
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

    @Override
    public void setViewModel(@Nullable QaPostHistoryTabsState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRetryButtonMessage = null;
        java.lang.String dpoUserAttributes = null;
        int viewModelHasErrorViewGONEViewVISIBLE = 0;
        java.lang.String dpoHelpfulCount = null;
        java.lang.String dpoAvatarImageUrl = null;
        java.lang.String viewModelErrorMessage = null;
        java.lang.String dpoUserNickName = null;
        jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsState viewModel = this.mViewModel;
        boolean viewModelHasError = false;
        QaPostHistoryTabsDpo viewModelDpo = null;

        // Example: a child-only change sets 0x1, and 0x1 & 0x6 is zero, so the header and
        // visibility stay as they are and only the child is executed.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null state every value stays at its default: hasError is false, and all
                // strings and the dpo are null.
                if (viewModel != null) {
                    // read viewModel.retryButtonMessage
                    viewModelRetryButtonMessage = viewModel.getRetryButtonMessage();
                    // read viewModel.hasError
                    viewModelHasError = viewModel.getHasError();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getError();
                    // read viewModel.dpo
                    viewModelDpo = viewModel.getDpo();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasError) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null dpo leaves all four header strings null, so the header texts and avatar
                // URI are cleared rather than skipped.
                if (viewModelDpo != null) {
                    // read viewModel.dpo.userAttributes
                    dpoUserAttributes = viewModelDpo.getUserAttributes();
                    // read viewModel.dpo.helpfulCount
                    dpoHelpfulCount = viewModelDpo.getHelpfulCount();
                    // read viewModel.dpo.avatarImageUrl
                    dpoAvatarImageUrl = viewModelDpo.getAvatarImageUrl();
                    // read viewModel.dpo.userNickName
                    dpoUserNickName = viewModelDpo.getUserNickName();
                }
            }


                // read viewModel.hasError ? View.GONE : View.VISIBLE
                viewModelHasErrorViewGONEViewVISIBLE = viewModelHasError ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The same value drives the container, subtitle and pager. They are GONE when
                // hasError is true and VISIBLE otherwise, so an error removes them from the layout
                // entirely.
                this.container.setVisibility(viewModelHasErrorViewGONEViewVISIBLE);
                // Header text mapping: titleText gets the helpful count, emptyText the user
                // attributes and nameText the nickname, each taken from the dpo.
                TextBindingAdapter.setText(this.titleText, dpoHelpfulCount);
                this.subtitleText.setVisibility(viewModelHasErrorViewGONEViewVISIBLE);
                TextBindingAdapter.setText(this.emptyText, dpoUserAttributes);
                this.avatarImage.setImageURI(dpoAvatarImageUrl);
                TextBindingAdapter.setText(this.nameText, dpoUserNickName);
                // The message view shows the retry-button message as its title and the error text
                // as its message. Both are set even when there is no error.
                this.emptyState.setTitle(viewModelRetryButtonMessage);
                this.emptyState.setMessage(viewModelErrorMessage);
                this.pager.setVisibility(viewModelHasErrorViewGONEViewVISIBLE);
        }
        // Runs the child's bindings after its title and message are set above, so they apply in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the state is set only through setViewModel.
        return false;
    }
}
