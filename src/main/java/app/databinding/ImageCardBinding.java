/*
 * Loads two images from a MasterBrand into SimpleDraweeViews on a card: topImage takes the value
 * of getBrandLogoImageList and bottomImage takes getBrandImageUrl. setCardModel stores the model
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings writes both images when
 * either bit is set. The root ConstraintLayout itself is handed to the parent class as cardLayout,
 * so no separate root field is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.MasterBrand;
import jp.ralvebex.android.dailystyling.R;

public class ImageCardBinding extends CardItemBinding2 {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable

    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        // The CardView is the only view found by id; the root and the two images are reached
        // through tags.
        viewsWithIds.put(R.id.image_card, 3);
    }

    public ImageCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the images, and 3 is the CardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (CardView) bindings[3]
            , (SimpleDraweeView) bindings[2]
            );
        this.cardLayout.setTag(null);
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no observable slots, so every change callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCardModel(@Nullable MasterBrand CardModel) {
        this.cardModel = CardModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MasterBrand cardModel = this.cardModel;

        java.lang.String cardModelBrandImageUrl = null;
        java.lang.String cardModelBrandLogoImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both URLs stay null, and both views are given a null URI.
                if (cardModel != null) {
                    cardModelBrandImageUrl = cardModel.getBrandImageUrl();
                    cardModelBrandLogoImageUrl = cardModel.getBrandLogoImageList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.topImage.setImageURI(cardModelBrandLogoImageUrl);
            this.bottomImage.setImageURI(cardModelBrandImageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
