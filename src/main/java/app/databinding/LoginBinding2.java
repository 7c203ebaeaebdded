/*
 * Binds the login form's layout to a LoginState and to an included progress layout held as
 * footerView. The include is bound at slot 4 of the ten-slot array. setContainedBinding makes it a
 * child, so invalidateAll and hasPendingBindings also cover it, and executeBindings runs its pass
 * last. State values are read only when setViewModel sets 0x2 or invalidateAll sets 0x4. From them
 * the pass sets the logo image state, the login button's enabled flag, the message text colour and
 * the footer's loading flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.login.LoginState;

public class LoginBinding2 extends LoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The root at index 0 contains one include, inflated from
        // view_content_loading_progress_bar and bound at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_content_loading_progress_bar"}, new int[] {4}, new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.forget, 7);
        sViewsWithIds.put(R.id.register, 8);
        sViewsWithIds.put(R.id.skip, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit set of bindings that still have to be evaluated; -1 marks all of them.
    private long mDirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(final DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field: the included footer binding, watched as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (ProgressOverlayBinding) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.logoImage.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        // Registers footerView as a child binding of this one, linking its rebinds to this
        // binding.
        setContainedBinding(footerView);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the next pass rewrites both layouts.
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding report pending as well.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentState((ProgressOverlayBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeContentState(ProgressOverlayBinding ContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which keeps hasPendingBindings true until the next pass clears the
                    // flags. 0x1 is not in the 0x6 mask, though.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageTextTextColor = 0;
        boolean viewModelLoading = false;
        boolean viewModelIdAndPasswordFull = false;
        boolean viewModelChannelTalkButton = false;
        LoginState viewModel = mViewModel;
        boolean viewModelButton = false;

        // For example, after setViewModel on a binding that has already run its first pass,
        // dirtyFlags is 0x2. 0x2 & 0x6 is non-zero, so all four values are read and all four
        // writes run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    viewModelIdAndPasswordFull = viewModel.hasCredentials();
                    viewModelLoading = viewModel.isLoading();
                    viewModelChannelTalkButton = viewModel.isChannelTalkReady();
                }
            // Records which branch of the color choice below is taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIdAndPasswordFull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // True from hasCredentials gives silver text and false gives cool grey. With a
                // null state the flag stays false, so the text is cool grey.
                messageTextTextColor = ViewDataBinding.getColorFromResource(this.messageText, viewModelIdAndPasswordFull ? R.color.silver : R.color.cool_grey);
            // The login button is enabled exactly when hasCredentials returned true.
            viewModelButton = viewModelIdAndPasswordFull;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImageViewState(this.logoImage, viewModelChannelTalkButton);
            this.loginButton.setEnabled(viewModelButton);
            this.messageText.setTextColor(messageTextTextColor);
            // The loading flag is handed to the child binding, which applies it to its own views
            // during its pass.
            this.footerView.setLoading(viewModelLoading);
        }
        // The child's pass runs after the parent has set its loading flag, so that value reaches
        // the child's views in this same pass.
        ViewDataBinding.executeBindingsOn(this.footerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
