/*
 * Binds a leave-confirmation screen to a MemberLeaveViewModel whose loading LiveData drives a
 * loading overlay. The overlay's progress bar comes from an included layout held in header. The
 * header is treated as a child: invalidation, pending-binding checks and the lifecycle owner are
 * all passed on to it, and each binding pass ends by running the header's own bindings. A change
 * to the loading value or the view model recomputes the loading flag and applies it to both the
 * container and the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingAdapters;
import app.memberleave.di.MemberLeaveViewModel;
import jp.ralvebex.android.dailystyling.R;

public class LeaveConfirmBinding extends SearchEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The view in slot 1 includes the progress bar layout, and that layout's
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_content_loading_progress_bar"},
            new int[] {2},
            new int[] {R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // These ten views carry ids but no expressions. They fill slots 3 to 12 and are passed to
        // the parent constructor as plain references.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.text_2, 5);
        sViewsWithIds.put(R.id.text_3, 6);
        sViewsWithIds.put(R.id.divider_1, 7);
        sViewsWithIds.put(R.id.text_4, 8);
        sViewsWithIds.put(R.id.edit_password, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.button_back, 11);
        sViewsWithIds.put(R.id.button_leave, 12);
    }
    // views
    private final CoordinatorLayout rootLayout;

    public LeaveConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LeaveConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the header binding and 1 the loading LiveData.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (FrameLayout) bindings[1]
            , (ProgressOverlayBinding) bindings[2]
            , (View) bindings[7]
            , (View) bindings[10]
            , (EditText) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.container.setTag(null);
        // Registers header as a binding contained in this one.
        setContainedBinding(this.header);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xe mask, so the loading value is read again. The header is
                // invalidated too, so it also redraws.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the header, so a caller waiting on bindings waits for the
        // included layout as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MemberLeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observers follow this screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ProgressOverlayBinding Header, int fieldId) {
        // A header change sets 0x1, which is outside the 0xe mask, so it does not recompute
        // loading. The executeBindingsOn call at the end covers the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberLeaveViewModel viewModel = this.mViewModel;
        boolean viewModelLoadingValueBoolean = false;
        LiveData viewModelLoading = null;

        // 0xe covers the loading value (0x2), a new view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves slot 1's observer to the current loading source. A null view model
                    // leaves it registered as null.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read viewModel.loading.value
                    viewModelLoadingValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
        }
        // safeUnbox turns a null source or a null value into false. Before the first value,
        // setVisible and setLoading both get false. A value of true passes true to both.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisible(this.container, viewModelLoadingValueBoolean);
            this.header.setLoading(viewModelLoadingValueBoolean);
        }
        // Runs last, so the header applies the loading value it was just given within the same
        // pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
