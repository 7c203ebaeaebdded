/*
 * Fills a score summary panel with three formatted scores: the action score, the purchase score
 * and their sum, each rendered through the same score string resource. setViewModel records the
 * list item, sets dirty bit 0x1 and schedules a rebind. executeBindings then reads both scores,
 * formats them and writes them through TextBindingAdapter. Bit 0x2 is the full-rebind marker set
 * by the constructor and invalidateAll, so the labels are filled once even with no view model,
 * showing a score of 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.listitem.ScoreInfoListItem;

import jp.ralvebex.android.dailystyling.R;

public class ScoreSummaryBinding extends ProductDetailBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have a layout id but no binding expression, and are mapped to slots 4
        // through 9 of the bindings array. The views at slots 0 to 3 are found by their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_under_allscore, 5);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.label_purchase_score, 6);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.label_action_score, 7);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_under_action_score, 8);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.score_attention_text, 9);
    }
    private final android.widget.FrameLayout mRootLayout;

    public ScoreSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The array has ten slots: the root frame at 0, the three bound score views at 1 to 3 and
        // the id-mapped views at 4 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScoreSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.allScorePrice.setTag(null);
        this.allScoreText.setTag(null);
        // The root is kept only in this field and is not handed to the superclass constructor.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.purchaseScorePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit alone. Because the 0x3 mask in
                // executeBindings covers 0x2, a full pass rereads the view model too.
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
    public void setViewModel(ScoreInfoListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            // Taking and clearing the flags together under the lock lets a setter that races with
            // this pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreInfoListItem viewModel = mViewModel;
        java.lang.String viewModelSizeLabel = null;
        java.lang.String viewModelPurchaseLabel = null;
        long viewModelActionScore = 0;
        java.lang.String viewModelActionLabel = null;
        long viewModelPurchaseScore = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both scores at 0, so all three labels show the
                // formatted zero.
                if (viewModel != null) {
                    // read viewModel.getActionScore()
                    viewModelActionScore = viewModel.getActionScore();
                    // read viewModel.getPurchaseScore()
                    viewModelPurchaseScore = viewModel.getPurchaseScore();
                }


                // read getString(R.string.com_label_score, viewModel.getActionScore())
                viewModelActionLabel = allScorePrice.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_score, viewModelActionScore);
                // read getString(R.string.com_label_score, viewModel.getPurchaseScore())
                viewModelPurchaseLabel = purchaseScorePrice.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_score, viewModelPurchaseScore);
                // read getString(R.string.com_label_score, viewModel.getPurchaseScore() + viewModel.getActionScore())
                viewModelSizeLabel = allScoreText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_score, (viewModelPurchaseScore + viewModelActionScore));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with purchase score 30 and action score 20, allScorePrice gets the string
            // formatted with 20, purchaseScorePrice with 30 and allScoreText with 50.
            TextBindingAdapter.setText(this.allScorePrice, viewModelActionLabel);
            TextBindingAdapter.setText(this.allScoreText, viewModelSizeLabel);
            TextBindingAdapter.setText(this.purchaseScorePrice, viewModelPurchaseLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled, so values reach this binding only through
        // setViewModel.
        return false;
    }
}
