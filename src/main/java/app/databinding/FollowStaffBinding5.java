/*
 * Maps the staff icon views of a layout with several root views into StaffIconFollowBinding.
 * Nothing is bound from data, so the single dirty bit only marks one empty binding pass. The
 * public constructor runs mapBindings over all roots. The private one casts slots 0 to 6 into the
 * superclass constructor, tags the roots and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;

public class FollowStaffBinding5 extends StaffIconFollowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Six ids take slots 1 to 6 and slot 0 holds the root ConstraintLayout, hence 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.attr_img_frame, 1);
        sViewsWithIds.put(R.id.inner_frame, 2);
        sViewsWithIds.put(R.id.white_circle, 3);
        sViewsWithIds.put(R.id.staff_photo, 4);
        sViewsWithIds.put(R.id.regular_staff_photo, 5);
        sViewsWithIds.put(R.id.follow_icon, 6);
    }

    private long dirtyFlags = -1L;

    public FollowStaffBinding5(final DataBindingComponent bindingComponent, final View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private FollowStaffBinding5(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        // Only roots[0] goes to the superclass as the root view, yet setRootTag below gets the
        // whole array so each root can lead back to this binding.
        super(bindingComponent, roots[0], 0
            , (View) bindings[1]
            , (ImageView) bindings[6]
            , (Group) bindings[2]
            , (SimpleDraweeView) bindings[5]
            , (SimpleDraweeView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No slot is ever registered, since the local field count is 0, so every case reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
