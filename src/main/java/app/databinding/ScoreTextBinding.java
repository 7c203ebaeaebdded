/*
 * Shows a price state's price as one score-formatted line of text, in a layout bound through an
 * array of root views. setViewModel stores the original price state, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then formats the price with the score string and writes it
 * through TextBindingAdapter. The constructor leaves only the full-rebind bit 0x2 set, so the text
 * is filled on the first pass, with 0 when no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState;

public class ScoreTextBinding extends PriceNormalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.TextView mScoreText;

    public ScoreTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Bindings are mapped across every root view into two slots: the linear layout at 0 and
        // the score text at 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ScoreTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass receives only the first root, while setRootTag below tags the whole
        // array.
        super(bindingComponent, roots[0], 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScoreText = (android.widget.TextView) bindings[1];
        this.mScoreText.setTag(null);
        setRootTag(roots);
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
    public void setViewModel(PriceState.OriginalPrice ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 66, then schedules a rebind.
        notifyPropertyChanged(66);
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
        PriceState.OriginalPrice viewModel = mViewModel;
        java.lang.String viewModelPriceLabel = null;
        long viewModelPrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the price stays 0, and the text still shows the formatted
                // zero.
                if (viewModel != null) {
                    // read viewModel.getPrice()
                    viewModelPrice = viewModel.getPrice();
                }


                // read getString(R.string.com_label_score, viewModel.getPrice())
                viewModelPriceLabel = mScoreText.getResources().getString(R.string.com_label_score, viewModelPrice);
        }
        // This uses the same mask as the compute block, so any dirty bit both recomputes and
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.mScoreText, viewModelPriceLabel);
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
        return false;
    }
}
