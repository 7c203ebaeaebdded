/*
 * Binds an item detail card: text labels, an image loaded from a URL via SimpleDraweeView, size
 * and price lines built from string resources, and a price colour chosen from a flag. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings takes the bits and
 * updates only the views whose mask intersects them. Bit 0x80 is the full-invalidation bit and
 * appears in every mask, so the first pass after construction binds all views. No LiveData is
 * observed, so values change only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import adapters.TextBindingAdapter;

import jp.ralvebex.android.dailystyling.R;

public class ProductDetailBinding4 extends ItemDetailBinding7  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression still need slots in the bindings array to be passed to
     * the superclass; these ids map the two guidelines and the favourite button to slots 7 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.image_button_favorite, 9);
    }
    // views
    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public ProductDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // 10 is the total slot count: 0 for the root, 1 to 6 for the bound views, 7 to 9 for the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (SimpleDraweeView) bindings[1]
            , (ImageButton) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
                );

        // initialize components
        this.primaryText.setTag(null);
        this.imageView.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only by this class, not by the
        // superclass.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.sizeText.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable slots, so nothing can trigger a field change and
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTitleText(java.lang.String TitleText) {
        this.mLinkUrl = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String SubtitleText) {
        this.mTitleText = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(boolean EnabledFlag) {
        // Bit 0x10 drives only the price text colour.
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        // Bit 0x2 drives only imageView.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setLinkUrl(java.lang.String LinkUrl) {
        this.mSubtitleText = LinkUrl;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCountValue(java.lang.Long CountValue) {
        // Bit 0x20 drives both the price text and its visibility, since both are derived from this
        // value.
        this.mCountValue = CountValue;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLabelText(java.lang.String LabelText) {
        // Bit 0x40 drives both the size text and its visibility.
        this.mLabelText = LabelText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read into a local once, so the view updates below use one consistent
        // snapshot.
        java.lang.String linkUrl = this.mLinkUrl;
        java.lang.String imageUrl = this.mImageUrl;
        java.lang.String subtitleText = this.mSubtitleText;
        java.lang.String titleText = this.mTitleText;
        boolean enabledFlag = this.mEnabledFlag;
        java.lang.Long countValue = this.mCountValue;
        java.lang.String labelText = this.mLabelText;
        java.lang.String priceLabelText = null;
        java.lang.String stringAndLabelTextText = null;
        int enabledFlagCoralTextPrimary = 0;
        int countValueGone = 0;
        int stringAndLabelTextVisible = 0;

        // 0x90 is the enabled bit plus full invalidation. For example, setEnabledFlag(true) alone
        // gives flags 0x10, which passes here but fails the 0xa0 and 0xc0 checks, so only the
        // colour is recomputed.
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= enabledFlag ? 0x2000L : 0x1000L;
            }


            // read enabledFlag ? @color/coral : @color/text_primary
            enabledFlagCoralTextPrimary = getColorFromResource(this.priceText, enabledFlag ? R.color.coral : R.color.text_primary);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read @string/com_label_price with countValue
                priceLabelText = this.priceText.getResources().getString(R.string.com_label_price, countValue);
            if((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= (countValue) == null ? 0x800L : 0x400L;
            }


                // read countValue == null ? View.GONE : View.VISIBLE
                countValueGone = (countValue) == null ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read @string/item_modal_size with labelText
                stringAndLabelTextText = this.sizeText.getResources().getString(R.string.item_modal_size, labelText);
            if((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= (labelText) != null ? 0x200L : 0x100L;
            }


                // read labelText != null ? View.VISIBLE : View.GONE
                stringAndLabelTextVisible = (labelText) != null ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each view update is guarded by its own bit together with 0x80, so a change through one
        // setter leaves the other views untouched.
        if ((dirtyFlags & 0x81L) != 0) {
            TextBindingAdapter.setText(this.primaryText, linkUrl);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Passing the URL string to setImageURI makes the drawee view load that image.
            this.imageView.setImageURI(imageUrl);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextBindingAdapter.setText(this.sizeText, stringAndLabelTextText);
            this.sizeText.setVisibility(stringAndLabelTextVisible);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextBindingAdapter.setText(this.titleLabel, titleText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setText(this.subtitleLabel, subtitleText);
        }
        // Text and visibility move together because both come from countValue under the same 0xa0
        // mask.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setText(this.priceText, priceLabelText);
            this.priceText.setVisibility(countValueGone);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Kept separate from the 0xa0 block so toggling the flag recolours the price without
            // reformatting it.
            this.priceText.setTextColor(enabledFlagCoralTextPrimary);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values must be supplied through the typed setters.
        return false;
    }
}
