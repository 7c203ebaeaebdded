/*
 * Binds a StaffItemCategoryDpo to a category cell: a ConstraintLayout holding title and subtitle
 * texts and a Fresco image. setModel stores the model, raises bit 0x1 and asks for a rebind.
 * executeBindings snapshots and clears the flags, reads the category name, genre name, image URL
 * and selection state, and writes them to the views. The image also gets a color that the
 * selection state picks from two resources. The setters and the binding pass share the dirty flags
 * and change them only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;
import app.model.StaffItemCategory;
import staff.StaffItemCategoryDpo;

public class ImageInfoBinding extends TitleBaseBinding  {

    private static final IncludedLayouts sIncludes;
    /**
     * With no id map, all four views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    private long mDirtyFlags = -1L;

    public ImageInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: index 0 holds the root ConstraintLayout, 1 and 2 the two text
        // views, and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.imageContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The field is assigned first so that its tag can be cleared like the tags of the views
        // passed to the superclass.
        this.imageContainer.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // The first pass binds a null model: null title, subtitle and image URI, and the
        // unselected color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and lies inside the 0x3 mask that executeBindings
                // checks.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, matching the id that setModel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (17 == variableId) {
            setModel((StaffItemCategoryDpo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(StaffItemCategoryDpo Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending full-invalidation bit, so a model set before the first pass
            // still gets a complete bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock; a setModel that arrives after this
        // point gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffItemCategoryDpo model = mModel;
        StaffItemCategory dataModelCategory = null;
        java.lang.String itemCategoryCountText = null;
        boolean isSelected = false;
        java.lang.String categoryImage = null;
        boolean dataModelIsSelected = false;
        int viewVisibleViewInvisible = 0;
        java.lang.String categoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, every read is skipped and the defaults declared above
                // stay in place.
                if (model != null) {
                    // read model.category
                    dataModelCategory = model.getCategory();
                    // read model.itemCategoryCountText
                    itemCategoryCountText = model.getGenreName();
                    // read model.categoryImage
                    categoryImage = model.getCategoryImage();
                    // read model.isSelected
                    dataModelIsSelected = model.isSelected();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataModelIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The category can be null even when the model is not; categoryName then stays
                // null.
                if (dataModelCategory != null) {
                    // read model.category.name
                    categoryName = dataModelCategory.getName();
                }


                isSelected = dataModelIsSelected;
                // read model.isSelected ? @color/azure : @color/common_white_a00
                viewVisibleViewInvisible = isSelected ? ViewDataBinding.getColorFromResource(image, R.color.azure) : ViewDataBinding.getColorFromResource(image, R.color.common_white_a00);
        }
        // The same 0x3 mask gates the writes, so the views change only after setModel or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.titleView, categoryName);
            TextBindingAdapter.setText(this.subtitleView, itemCategoryCountText);
            // Applies the selection color to the image through a project adapter, before the image
            // URI is set.
            VisibilityBindingAdapters.setColor(this.image, viewVisibleViewInvisible);
            this.image.setImageURI(categoryImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isSelected ? true : false
        flag 3 (0x8L): model.isSelected ? true : false
    flag mapping end*/
}
