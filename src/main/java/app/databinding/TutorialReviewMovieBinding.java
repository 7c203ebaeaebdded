/*
 * Hosts two included tutorial layouts, a dialog and an animation, inside a constraint-layout root
 * with no variables of its own. It passes invalidation, the lifecycle owner and pending-binding
 * checks down to both includes. Its binding pass only clears its flags and flushes the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TutorialReviewMovieBinding extends ReviewTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Three slots: the root in slot 0 contains the two includes, the dialog layout inflated
        // into slot 1 and the animation layout into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
            new String[] {"tutorial_review_movie_dialog", "tutorial_review_movie_animation"},
            new int[] {1, 2},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.tutorial_review_movie_dialog, jp.ralvebex.android.dailystyling.R.layout.tutorial_review_movie_animation});
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public TutorialReviewMovieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private TutorialReviewMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, one per include; the slot-2 binding is passed to the parent
        // constructor before the slot-1 binding.
        super(bindingComponent, root, 2
            , (LottieLayoutBinding) bindings[2]
            , (ActionItemBinding) bindings[1]
            );
        // Both includes become children so their rebind requests go through this binding.
        setContainedBinding(firstTutorialDialog);
        setContainedBinding(secondTutorialAnimation);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * True if this binding or either include has work pending; own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondTutorialAnimation.hasPendingBindings()) {
            return true;
        }
        if (firstTutorialDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 and invalidates both includes, then requests a single rebind for all three.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        secondTutorialAnimation.invalidateAll();
        firstTutorialDialog.invalidateAll();
        requestRebind();
    }
    /**
     * Both includes get the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondTutorialAnimation.setLifecycleOwner(lifecycleOwner);
        firstTutorialDialog.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Slot 0 carries the LottieLayoutBinding include and slot 1 the ActionItemBinding include; a
     * change marks 0x1 or 0x2 respectively.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTutorialDialog((LottieLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSecondTutorialAnimation((ActionItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) mark the flag; other field ids return false.
     */
    private boolean onChangeFirstTutorialDialog(LottieLayoutBinding object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTutorialAnimation(ActionItemBinding object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag bits only feed hasPendingBindings; the pass clears them and then runs both includes
     * whatever was set.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(secondTutorialAnimation);
        ViewDataBinding.executeBindingsOn(firstTutorialDialog);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
