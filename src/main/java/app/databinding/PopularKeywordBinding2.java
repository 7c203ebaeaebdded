/*
 * Binds a SearchSection.PopularWordsSection to a ConstraintLayout holding a keyword recycler view,
 * a title TextView and a bottom divider. executeBindings hands the section's keyword list to the
 * recycler view and shows all three views only when the list is non-null and non-empty, hiding
 * them together otherwise. setKeyword sets bit 0x1, invalidateAll sets 0x2, and a pass runs its
 * work when either is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public class PopularKeywordBinding2 extends PopularKeywordBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    @Override
    public void setKeyword(jp.ralvebex.android.dailystyling.ui.search.keyword.SearchSection.PopularWordsSection keyword)
    {
        this.keyword = keyword;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    private long mDirtyFlags;

    public PopularKeywordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Four slots: the root in slot 0 and the list, title and divider in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopularKeywordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts are positional against the base constructor; the 0 means no observed fields,
        // so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (jp.ralvebex.android.dailystyling.ui.search.keyword.PopularKeywordSearchRecyclerView) bindings[2], (android.widget.TextView) bindings[1], (android.view.View) bindings[3]);
        mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keywordList.setTag(null);
        this.titleText.setTag(null);
        this.pvKeywordDividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flags under one lock means a setKeyword during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0 = false;
        int keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0ViewGONEViewVISIBLE = 0;
        jp.ralvebex.android.dailystyling.ui.search.keyword.SearchSection.PopularWordsSection keyword = this.keyword;
        List keywordKeywords = null;

        if ((dirtyFlags & 0x3L) != 0)
        {

                // A null section leaves the list null, which counts as empty below and hides all
                // three views.
                if (keyword != null)
                {
                    // read keyword.keywords
                    keywordKeywords = keyword.getKeywords();
                }


                // read keyword.keywords == null || keyword.keywords.size() == 0
                keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0 = (keywordKeywords) == (null) || keywordKeywords.size() == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read keyword.keywords == null || keyword.keywords.size() == 0 ? View.GONE : View.VISIBLE
                keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0ViewGONEViewVISIBLE = keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

                // keyword.keywords == null || keyword.keywords.size() == 0 ? View.GONE : View.VISIBLE
                this.keywordList.setVisibility(keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0ViewGONEViewVISIBLE);
                // keyword.keywords
                this.keywordList.setKeywords(keywordKeywords);
                // keyword.keywords == null || keyword.keywords.size() == 0 ? View.GONE : View.VISIBLE
                this.titleText.setVisibility(keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0ViewGONEViewVISIBLE);
                // keyword.keywords == null || keyword.keywords.size() == 0 ? View.GONE : View.VISIBLE
                this.pvKeywordDividerBottom.setVisibility(keywordKeywordListIsNullOrKeywordKeywordListSizeEquals0ViewGONEViewVISIBLE);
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
                // The assignment replaces a pending 0x1, which mask 0x3 covers as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false; the section is bound only through setKeyword.
        return false;
    }
}
