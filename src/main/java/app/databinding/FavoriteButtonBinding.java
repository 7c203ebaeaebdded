/*
 * Binds a StylingItem to a card that holds a container, a text view, a Fresco image and an image
 * button. setItem stores the item, raises dirty bit 0x1 and asks for a rebind. The framework then
 * runs executeBindings, which snapshots and clears the flags and, when the item changed or a full
 * invalidation is pending, copies the item's image URL, height and favorite state onto the views.
 * The dirty flags are the state that setters and the binding pass share, and every access to them
 * takes the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import adapters.ViewBindingAdapters;
import app.binding.VisibilityBindingAdapters;
import resources.DrawableUtils;
import app.styling.StylingItem;

public class FavoriteButtonBinding extends ArticleBaseBinding  {

    /**
     * Both are null: there are no included layouts, and no view is looked up by id alone.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 straight away.
     */
    private long mDirtyFlags = -1L;

    public FavoriteButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 4 slots, one per tagged view;
        // the private constructor casts each slot to its view type, with the root ConstraintLayout
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.image.setTag(null);
        this.actionButton.setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules the first pass, so the views show a null item until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it falls inside the 0x3 mask that
                // executeBindings tests, so it forces a complete bind even when no item was ever
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, or from any setItem, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // change notifications to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 44 is the only one accepted, and it is the same id that setItem reports through
        // notifyPropertyChanged; any other id returns false and leaves the item unchanged, while a
        // value of the wrong type throws ClassCastException.
        if (44 == variableId) {
            setItem((StylingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(StylingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR-ing it in keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // requestRebind schedules executeBindings rather than running it now, so several calls
        // made before it runs lead to one pass that uses the last item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a setItem that lands after
        // this point sets its bit afresh and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StylingItem item = mItem;
        java.lang.Long itemHeight = null;
        java.lang.String stylingImageUrl = null;
        boolean favorite = false;
        android.graphics.drawable.Drawable viewModelIsFavoriteViewVisibleViewInvisible = null;
        long viewVisibleViewInvisibleItemHeightLong = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults remain: a null image URL, a height of 0 after
                // safeUnbox, and favorite false, which selects ico_favorite_small.
                if (item != null) {
                    // read item.stylingImageUrl
                    stylingImageUrl = item.getStylingImageUrl();
                    // read item.height
                    itemHeight = item.getHeight();
                    // read item.favorite
                    favorite = item.isFavorite();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (favorite) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ViewDataBinding.safeUnbox(item.height)
                viewVisibleViewInvisibleItemHeightLong = ViewDataBinding.safeUnbox(itemHeight);
                // read item.favorite ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
                viewModelIsFavoriteViewVisibleViewInvisible = favorite ? DrawableUtils.getDrawable(actionButton.getContext(), R.drawable.ico_favorite_pink) : DrawableUtils.getDrawable(actionButton.getContext(), R.drawable.ico_favorite_small);
        }
        // The same 0x3 mask gates the writes, so the views change only after setItem or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text view receives the item's height as a number through a project adapter.
            VisibilityBindingAdapters.setNumber(this.titleView, viewVisibleViewInvisibleItemHeightLong);
            this.image.setImageURI(stylingImageUrl);
            ViewBindingAdapters.setImageDrawable(this.actionButton, viewModelIsFavoriteViewVisibleViewInvisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.favorite ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
        flag 3 (0x8L): item.favorite ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
    flag mapping end*/
}
