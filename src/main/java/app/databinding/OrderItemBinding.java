/*
 * Binds a MyHistorySkuListItem to a FrameLayout root with twenty mapped child views, of which only
 * four children plus the root receive data. executeBindings reads the item's attachment, brand
 * name, first flag and OrderSkuV2. It then sets two attention-icon texts from the OrderSkuV2,
 * shows the brand name only when it is non-empty, hides the divider on the item flagged first, and
 * applies the ColorProvider to the root. The sixteen views found by id are only handed to the base
 * class. setDetail and invalidateAll set dirty bits and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class OrderItemBinding extends StylingDetailBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // These sixteen views carry no binding tag, so mapBindings finds them by id and places
        // them in slots 5 to 20; slots 0 to 4 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 5);
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_name, 7);
        sViewsWithIds.put(R.id.sku_name, 8);
        sViewsWithIds.put(R.id.divider_item_container, 9);
        sViewsWithIds.put(R.id.styling_button, 10);
        sViewsWithIds.put(R.id.image_styling_arrow, 11);
        sViewsWithIds.put(R.id.divider_styling_button, 12);
        sViewsWithIds.put(R.id.group_styling, 13);
        sViewsWithIds.put(R.id.review_button, 14);
        sViewsWithIds.put(R.id.image_review_arrow, 15);
        sViewsWithIds.put(R.id.divider_review_button, 16);
        sViewsWithIds.put(R.id.group_review, 17);
        sViewsWithIds.put(R.id.answer_button, 18);
        sViewsWithIds.put(R.id.image_question_arrow, 19);
        sViewsWithIds.put(R.id.group_answer, 20);
    }

    /**
     * Root from slot 0; the item's ColorProvider attachment is applied to it each pass.
     */
    private final android.widget.FrameLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    @Override
    public void setDetail(app.listitem.MyHistorySkuListItem detail)
    {
        this.detail = detail;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    private long mDirtyFlags;

    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // The size 21 is the highest slot, 20, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts follow the base constructor's parameter order, so reordering slots here would
        // hand the wrong view to each field.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.view.View) bindings[9], (android.view.View) bindings[16], (android.view.View) bindings[12], (android.view.View) bindings[1], (androidx.constraintlayout.widget.Group) bindings[20], (androidx.constraintlayout.widget.Group) bindings[17], (androidx.constraintlayout.widget.Group) bindings[13], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.facebook.drawee.view.SimpleDraweeView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10]);
        mDirtyFlags = -1L;
        this.brandText.setTag(null);
        this.priceText.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags from the line above to 0x2, so the first pass still binds
        // everything.
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear happen in one locked step, so a setDetail during the pass marks a
            // new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSkuAnswerAttentionIconText = null;
        java.lang.String detailBrandName = null;
        app.listitem.ColorProvider detailAttachment = null;
        java.lang.String orderSkuReviewAttentionIconText = null;
        app.listitem.MyHistorySkuListItem detail = this.detail;
        boolean detailIsFirst = false;
        boolean detailIsNotFirst = false;
        boolean detailBrandNameIsEmpty = false;
        boolean detailBrandNameIsNotEmpty = false;
        app.model.OrderSkuV2 orderSku = null;

        if ((dirtyFlags & 0x3L) != 0)
        {

                // With a null detail the brand name is null and first is false: the divider shows,
                // the brand text hides, and with no OrderSkuV2 both attention texts are set to
                // null.
                if (detail != null)
                {
                    // read detail.attachment
                    detailAttachment = detail.getAttachment();
                    // read detail.brandName
                    detailBrandName = detail.getBrandName();
                    // read detail.first
                    detailIsFirst = detail.isFirst();
                    // read detail.orderSku
                    orderSku = detail.getOrderSku();
                }


                // read TextUtils.isEmpty(detail.brandName)
                detailBrandNameIsEmpty = android.text.TextUtils.isEmpty(detailBrandName);
                // read !detail.first
                detailIsNotFirst = !detailIsFirst;


                // The OrderSkuV2 is checked separately: a detail without one still binds its
                // brand, divider and colour while both attention texts stay null.
                if (orderSku != null)
                {
                    // read orderSku.answerAttentionIconText
                    orderSkuAnswerAttentionIconText = orderSku.getAnswerAttentionIconText();
                    // read orderSku.reviewAttentionIconText
                    orderSkuReviewAttentionIconText = orderSku.getReviewAttentionIconText();
                }
                // read !TextUtils.isEmpty(detail.brandName)
                detailBrandNameIsNotEmpty = !detailBrandNameIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

                // orderSku.answerAttentionIconText
                adapters.TextBindingAdapter.setText(this.brandText, orderSkuAnswerAttentionIconText);
                // detail.brandName
                adapters.TextBindingAdapter.setText(this.priceText, detailBrandName);
                // !TextUtils.isEmpty(detail.brandName)
                app.binding.VisibilityBindingAdapters.setVisible(this.priceText, detailBrandNameIsNotEmpty);
                // !detail.first
                app.binding.VisibilityBindingAdapters.setVisible(this.divider, detailIsNotFirst);
                // detail.attachment
                app.binding.VisibilityBindingAdapters.applyColorProvider(this.mboundView0, detailAttachment);
                // orderSku.reviewAttentionIconText
                adapters.TextBindingAdapter.setText(this.reviewText, orderSkuReviewAttentionIconText);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
                // This assignment drops any pending 0x1, which mask 0x3 treats the same as 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so setDetail is the only way data reaches this binding.
        return false;
    }
}
