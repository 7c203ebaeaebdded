/*
 * Binds a card layout whose root CardView and inner SimpleDraweeView are handed to the superclass.
 * The class declares no variables of its own, so a binding pass does nothing except clear the
 * single dirty bit that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageCardBinding3 extends CardImageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is located by id at slot 1, and the root card occupies slot 0 of the two-slot
        // array.
        sViewsWithIds.put(R.id.image, 1);
    }

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ImageCardBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CardView) bindings[0]
                , (SimpleDraweeView) bindings[1]
        );
        // Only the root card's tag is cleared here, since the image view was found by id rather
        // than by tag.
        this.cardView.setTag(null);
        setRootTag(view);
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
            // Bit 0x1 is the only flag this class uses. It exists so that hasPendingBindings
            // reports work until the first pass has run.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push to the views. Resetting the flag is all a pass does, and
            // it makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that no variable is accepted by this binding.
        return false;
    }
}
