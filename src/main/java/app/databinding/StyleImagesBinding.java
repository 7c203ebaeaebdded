/*
 * Binds up to six image URLs from a list onto six SimpleDraweeViews in a grid. setItems stores the
 * list, raises bit 0x1 and requests a rebind; executeBindings reads the first six entries, loads
 * each into its photo, hides photos two to six whose entry is missing, and gives the first photo a
 * span and ratio of 2 instead of 1 when the list holds exactly three entries.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding.VisibilityBindingAdapters;

public class StyleImagesBinding extends GridImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No includes or id-only views: the grid root in slot 0 and the photos in slots 1 to 6
        // carry tags that the constructor clears.
        sViewsWithIds = null;
    }

    public StyleImagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StyleImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.gridlayout.widget.GridLayout) bindings[0]
            );
        this.photo1.setTag(null);
        this.photo2.setTag(null);
        this.photo3.setTag(null);
        this.photo4.setTag(null);
        this.photo5.setTag(null);
        this.photo6.setTag(null);
        this.grid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 invalidates everything; with 0x1 for the list it forms the 0x3 mask used
                // throughout executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItems(@Nullable List Items) {
        // The list reference is stored, so later changes to its contents appear only after another
        // setItems or invalidateAll.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        List items = mItems;
        java.lang.String itemsUrl0 = null;
        java.lang.String itemsUrl1 = null;
        java.lang.String itemsUrl2 = null;
        java.lang.String itemsUrl3 = null;
        java.lang.String itemsUrl4 = null;
        java.lang.String itemsUrl5 = null;
        boolean itemsUrl1NotNull = false;
        boolean itemsUrl2NotNull = false;
        boolean itemsUrl3NotNull = false;
        boolean itemsUrl4NotNull = false;
        boolean itemsUrl5NotNull = false;
        int itemsSizeInt3Span = 0;
        float itemsSizeInt3Float20Float10 = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
            int itemsSize = 0;
            if (items != null) {
                // getFromList yields null for an index past the end, so a short or null-holding
                // list leaves later URLs null; the elements must be Strings for these casts.
                itemsUrl0 = (java.lang.String) getFromList(items, 0);
                itemsUrl2 = (java.lang.String) getFromList(items, 2);
                itemsUrl4 = (java.lang.String) getFromList(items, 4);
                itemsUrl5 = (java.lang.String) getFromList(items, 5);
                itemsUrl1 = (java.lang.String) getFromList(items, 1);
                itemsUrl3 = (java.lang.String) getFromList(items, 3);
                // A list longer than six still shows only its first six entries, but its full size
                // decides the layout.
                itemsSize = items.size();
            }
            itemsUrl2NotNull = itemsUrl2 != null;
            itemsUrl4NotNull = itemsUrl4 != null;
            itemsUrl5NotNull = itemsUrl5 != null;
            itemsUrl1NotNull = itemsUrl1 != null;
            itemsUrl3NotNull = itemsUrl3 != null;
            // three photos: the first one takes a double cell
            boolean itemsSizeInt3 = itemsSize == 3;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemsSizeInt3) {
                    // Each of 0x28 and 0x14 combines two branch bits, one per value chosen below,
                    // recorded only in the local flags.
                    dirtyFlags |= 0x28L;
                }
                else {
                    dirtyFlags |= 0x14L;
                }
            }
            // Example: three entries give span 2 and ratio 2.0f; two or four give 1 and 1.0f.
            itemsSizeInt3Span = itemsSizeInt3 ? 2 : 1;
            itemsSizeInt3Float20Float10 = itemsSizeInt3 ? 2.0f : 1.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.photo1.setImageURI(itemsUrl0);
            // Photo 1 gets no visibility call here; only its URL and size depend on the list.
            VisibilityBindingAdapters.setAspectRatio(this.photo1, itemsSizeInt3Span, itemsSizeInt3Float20Float10, itemsSizeInt3Span, itemsSizeInt3Float20Float10);
            this.photo2.setImageURI(itemsUrl1);
            // Example: with two URLs photo 2 is shown and photos 3 to 6 are hidden.
            VisibilityBindingAdapters.setVisible(this.photo2, itemsUrl1NotNull);
            this.photo3.setImageURI(itemsUrl2);
            VisibilityBindingAdapters.setVisible(this.photo3, itemsUrl2NotNull);
            this.photo4.setImageURI(itemsUrl3);
            VisibilityBindingAdapters.setVisible(this.photo4, itemsUrl3NotNull);
            this.photo5.setImageURI(itemsUrl4);
            VisibilityBindingAdapters.setVisible(this.photo5, itemsUrl4NotNull);
            this.photo6.setImageURI(itemsUrl5);
            VisibilityBindingAdapters.setVisible(this.photo6, itemsUrl5NotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id; the list is set only through setItems.
        return false;
    }
}
