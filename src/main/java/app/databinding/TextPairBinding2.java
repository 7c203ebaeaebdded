/*
 * Binds a label string and a Boolean flag to a pair of text views: the string becomes the label's
 * text and the flag sets the value text's visibility. Each setter sets its own dirty bit (0x1 for
 * the flag, 0x2 for the text) and requests a rebind. executeBindings updates only the view whose
 * bit, or the invalidate bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;

public class TextPairBinding2 extends ValueTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sparseIds = null;
    }

    public TextPairBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots, all found through binding tags: the root, the label and the value text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIds));
    }

    private TextPairBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object localObject, int fieldId) {
        return false;
    }


    @Override
    public void setFlag(Boolean Text) {
        this.flag = Text;
        synchronized (this) {
            // 0x1 is the flag bit, tested together with the invalidate bit through the 0x5 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            // 0x2 is the text bit, tested together with the invalidate bit through the 0x6 mask.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and the field cleared under the lock, so a setter running
            // mid-pass leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }

        Boolean flag = this.flag;
        String text = this.text;
        boolean flag1 = false;
        String text1 = null;

        // Example: after only setText the mask is 0x2, which matches 0x6 but not 0x5, so the label
        // is updated and the value text's visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null flag unboxes to false.
            flag1 = safeUnbox(flag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            text1 = text;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.labelText, text1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the value text's visibility comes from the flag; its content is not set here.
            VisibilityBindingAdapters.setVisibleOrInvisible(this.valueText, flag1);
        }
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
            // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidate refreshes both
            // views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
