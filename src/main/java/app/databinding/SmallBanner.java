/*
 * Wraps a layout of guidelines, category, title, comment, tag list, date, id and back button views
 * without binding any values. It only hands the views found by id to the MovieCommentDialogBinding
 * constructor. Its binding pass writes nothing and only clears the pending flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import jp.ralvebex.android.dailystyling.R;

public class SmallBanner extends MovieCommentDialogBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps twelve view ids to slots 1 to 12 of a thirteen-slot array. Slot 0, which is not listed
     * here, is the FrameLayout kept as rootLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.bottom_guideline, 3);
        sViewsWithIds.put(R.id.category, 4);
        sViewsWithIds.put(R.id.category_icon, 5);
        sViewsWithIds.put(R.id.category_text, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.comment, 8);
        sViewsWithIds.put(R.id.tag_list, 9);
        sViewsWithIds.put(R.id.create_at, 10);
        sViewsWithIds.put(R.id.movie_id, 11);
        sViewsWithIds.put(R.id.back, 12);
    }
    // views
    private final FrameLayout rootLayout;

    public SmallBanner(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }
    private SmallBanner(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot has another type. These
        // slot numbers must therefore match the table above and the parameter order of the super
        // constructor.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[12]
            , (Guideline) bindings[3]
            , (LinearLayout) bindings[4]
            , (SimpleDraweeView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (Guideline) bindings[2]
            , (TextView) bindings[11]
            , (Guideline) bindings[1]
            , (FlexboxLayout) bindings[9]
            , (TextView) bindings[7]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts no variable id, because nothing in this binding is bindable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
