/*
 * Binds a SettingBrandDpo into a ListItemBinding2 layout: setItem stores it and flags bit 1,
 * invalidateAll flags bit 2, and executeBindings clears both under the lock. It then reads the
 * logo, name and four genre flags once and turns them into seven GONE or VISIBLE values. The root
 * layout and name text live in private fields here, while the seven texts and the logo image come
 * through the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.dpo.SettingBrandDpo;

/**
 * Shows a brand logo, its name and up to seven texts whose visibility follows which genres the
 * SettingBrandDpo has.
 */
public class ProductInfoBinding2 extends ListItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;

    /**
     * Held only so its binding tag can be cleared in the constructor.
     */
    private final ConstraintLayout root;

    private final TextView nameText;

    public ProductInfoBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // Ten slots: root, logo image, seven texts and the name text.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewIds));
    }

    /**
     * Every view's tag is cleared before setRootTag, and invalidateAll comes last so the first
     * bind is queued only once all fields are assigned.
     */
    private ProductInfoBinding2(DataBindingComponent component, View view, Object[] objs) {
        // Slots map in reverse: objs[8] is firstText down to objs[2] as seventhText. objs[1] is
        // the image, objs[0] the root and objs[9] the brand's name.
        super(component, view, 0, (TextView) objs[8], (TextView) objs[7], (TextView) objs[6], (TextView) objs[5],
                (SimpleDraweeView) objs[1], (TextView) objs[4], (TextView) objs[3], (TextView) objs[2]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) objs[0];
        this.root.setTag(null);
        this.nameText = (TextView) objs[9];
        this.nameText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable SettingBrandDpo item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setItem racing with binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SettingBrandDpo item = this.item;

        String logoImage = null;
        String name = null;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int fourthVisibility = 0;
        int fifthVisibility = 0;
        int sixthVisibility = 0;
        int seventhVisibility = 0;

        // Mask 3 accepts either the item bit or the invalidateAll bit.
        if ((dirtyFlags & 3L) != 0L) {
            boolean hasGenre1001 = false;
            boolean hasGenre1002 = false;
            boolean hasGenre1003 = false;
            boolean hasGenre1005 = false;
            // With a null item every flag stays false, so all seven texts become GONE and the logo
            // and name are set to null.
            if (item != null) {
                hasGenre1001 = item.hasGenre1001();
                logoImage = item.getLogoImage();
                name = item.getName();
                hasGenre1002 = item.hasGenre1002();
                hasGenre1003 = item.hasGenre1003();
                hasGenre1005 = item.hasGenre1005();
            }

            // The combined flags feed the paired texts; e.g. with genres 1002 and 1005 only, fifth
            // and first are VISIBLE, sixth is GONE without 1001, fourth is GONE without 1003, and
            // second is VISIBLE because 1002 falls in 1001 to 1003.
            boolean hasGenre1001Or1002 = hasGenre1001 || hasGenre1002;
            boolean hasGenre1001To1003 = hasGenre1001Or1002 || hasGenre1003;

            seventhVisibility = hasGenre1001 ? View.VISIBLE : View.GONE;
            fifthVisibility = hasGenre1002 ? View.VISIBLE : View.GONE;
            thirdVisibility = hasGenre1003 ? View.VISIBLE : View.GONE;
            firstVisibility = hasGenre1005 ? View.VISIBLE : View.GONE;
            // these show only when an earlier genre is present too
            sixthVisibility = hasGenre1001 && hasGenre1002 ? View.VISIBLE : View.GONE;
            fourthVisibility = hasGenre1001Or1002 && hasGenre1003 ? View.VISIBLE : View.GONE;
            secondVisibility = hasGenre1001To1003 && hasGenre1005 ? View.VISIBLE : View.GONE;
        }

        // Same mask as above; when neither bit is set, no view is touched.
        if ((dirtyFlags & 3L) != 0L) {
            firstText.setVisibility(firstVisibility);
            secondText.setVisibility(secondVisibility);
            thirdText.setVisibility(thirdVisibility);
            fourthText.setVisibility(fourthVisibility);
            imageView.setImageURI(logoImage);
            nameText.setText(name);
            fifthText.setVisibility(fifthVisibility);
            sixthText.setVisibility(sixthVisibility);
            seventhText.setVisibility(seventhVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
