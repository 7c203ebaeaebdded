/*
 * Binds a one-day-one-chance item to a header with an image, a title text, a description text in
 * brandText and a point text in priceText. setOneDayOneChanceItem stores the item under bit 0x1
 * and invalidateAll sets bit 0x2. When mask 0x3 matches, executeBindings adds branch bits to its
 * local copy of the flags, and those bits decide which values are loaded. With no item it falls
 * back to an empty-label string and a fixed background drawable. With an item it loads the image
 * resource, both message strings and the display point. The views looked up by id (header frame,
 * animation view, guidelines, logo, label) are passed to the superclass unbound.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class OneDayOneChanceBinding4 extends OneDayOneChanceBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.lottie, 6);
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.label, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public OneDayOneChanceBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OneDayOneChanceBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.brandText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item. It yields com_label_empty in both texts, the
        // background drawable in the image, and the text 0 in priceText with a false visibility
        // flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void setOneDayOneChanceItem(jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceItem OneDayOneChanceItem) {
        this.mOneDayOneChanceItem = OneDayOneChanceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceItem oneDayOneChanceItem = this.mOneDayOneChanceItem;
        boolean oneDayOneChanceItemJavaLangObjectNull = false;
        boolean oneDayOneChanceItemDisplayPointGreaterThan0 = false;
        java.lang.String oneDayOneChanceItemDisplayPointText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // This null test is computed once; the three ternaries further down reuse it to choose
            // each view's value.
            oneDayOneChanceItemJavaLangObjectNull = oneDayOneChanceItem == null;

            // Branch bits 0x54 are 0x40 (description), 0x10 (image) and 0x04 (result message). The
            // later blocks test only these bits, so the null case's 0xa8 opens none of them and no
            // resource lookup runs for a missing item.
            if ((dirtyFlags & 0x3L) != 0) {
                // without an item only the empty texts and background are used, otherwise the item's own values
                dirtyFlags |= oneDayOneChanceItemJavaLangObjectNull ? 0xa8L : 0x54L;
            }

            int oneDayOneChanceItemDisplayPoint = 0;
            if (oneDayOneChanceItem != null) {
                // read oneDayOneChanceItem.displayPoint
                oneDayOneChanceItemDisplayPoint = oneDayOneChanceItem.getDisplayPoint();
            }
            // With no item the point is 0. For example, a displayPoint of 150 sets the text "150"
            // and shows priceText, while 0 or a negative value still sets the text but hides the
            // view.
            oneDayOneChanceItemDisplayPointGreaterThan0 = oneDayOneChanceItemDisplayPoint > 0;
            oneDayOneChanceItemDisplayPointText = java.lang.String.valueOf(oneDayOneChanceItemDisplayPoint);
        }
        android.graphics.drawable.Drawable oneDayOneChanceItemImgResDrawable = null;
        if ((dirtyFlags & 0x10L) != 0) {
            int oneDayOneChanceItemImgRes = 0;
            if (oneDayOneChanceItem != null) {
                // read oneDayOneChanceItem.imgRes
                oneDayOneChanceItemImgRes = oneDayOneChanceItem.getImgRes();
            }
            // The drawable is resolved through the root view's Context. This block runs only when
            // an item exists, because 0x10 is set only in the non-null branch.
            oneDayOneChanceItemImgResDrawable = getRoot().getContext().getDrawable(oneDayOneChanceItemImgRes);
        }
        java.lang.String oneDayOneChanceItemMessageDescMessageText = null;
        java.lang.String oneDayOneChanceItemMessageResultMessageText = null;
        // Mask 0x44 groups both message bits so the message object is read once. The inner 0x40
        // and 0x4 checks then resolve each string, and with an item both bits are set.
        if ((dirtyFlags & 0x44L) != 0) {
            jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceItem.Message2 oneDayOneChanceItemMessage = null;
            if (oneDayOneChanceItem != null) {
                // read oneDayOneChanceItem.message
                oneDayOneChanceItemMessage = oneDayOneChanceItem.getMessage();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                int oneDayOneChanceItemMessageDescMessage = 0;
                if (oneDayOneChanceItemMessage != null) {
                    // read oneDayOneChanceItem.message.descMessage
                    oneDayOneChanceItemMessageDescMessage = oneDayOneChanceItemMessage.getDescMessage();
                }
                oneDayOneChanceItemMessageDescMessageText = getRoot().getContext().getString(oneDayOneChanceItemMessageDescMessage);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                int oneDayOneChanceItemMessageResultMessage = 0;
                if (oneDayOneChanceItemMessage != null) {
                    // read oneDayOneChanceItem.message.resultMessage
                    oneDayOneChanceItemMessageResultMessage = oneDayOneChanceItemMessage.getResultMessage();
                }
                oneDayOneChanceItemMessageResultMessageText = getRoot().getContext().getString(oneDayOneChanceItemMessageResultMessage);
            }
        }
        java.lang.String textViewDescriptionJavaLangStringRes = null;
        java.lang.String resultTextValue = null;
        android.graphics.drawable.Drawable imageViewDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null item puts com_label_empty on both titleText and brandText and
            // background_one_day_one_chance on the image. A non-null item puts the resolved result
            // message on titleText, the description message on brandText and the item's drawable
            // on the image.
            resultTextValue = oneDayOneChanceItemJavaLangObjectNull ? titleText.getResources().getString(R.string.com_label_empty) : oneDayOneChanceItemMessageResultMessageText;
            imageViewDrawable = oneDayOneChanceItemJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.background_one_day_one_chance) : oneDayOneChanceItemImgResDrawable;
            textViewDescriptionJavaLangStringRes = oneDayOneChanceItemJavaLangObjectNull ? brandText.getResources().getString(R.string.com_label_empty) : oneDayOneChanceItemMessageDescMessageText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, textViewDescriptionJavaLangStringRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, oneDayOneChanceItemDisplayPointText);
            // priceText's text is written first and its visibility flag second; both come from the
            // same display point.
            app.binding.VisibilityBindingAdapters.setVisible(this.priceText, oneDayOneChanceItemDisplayPointGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resultTextValue);
            ImageViewBindingAdapter.setImageDrawable(this.image, imageViewDrawable);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the item must be set with setOneDayOneChanceItem.
        return false;
    }
}
