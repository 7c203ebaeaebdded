/*
 * Keeps two keyword-search lists in step with a KeywordSearchViewModel. setViewModel and the three
 * LiveData observers each set their own bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, rereads only the LiveData whose bit (or the view-model or
 * invalidate-all bit) is set, and pushes the values to the views. hasResult decides which list is
 * shown, suggestions feed keywordRecyclerView, and historyItems feed suggestRecyclerView; every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeywordSearchBinding2 extends KeywordSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are views found only by id, while slots 0 to 2 are the container and the
        // two lists, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.app_bar, 3);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.tool_bar, 4);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.search, 5);
    }

    public KeywordSearchBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KeywordSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observer slots, matching the three LiveData ids 0 to 2 used
        // in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchRecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (jp.ralvebex.android.dailystyling.ui.search.keyword.SuggestKeywordSearchRecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.container.setTag(null);
        this.keywordRecyclerView.setTag(null);
        this.suggestRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every mask tested in executeBindings (0x19, 0x1a, 0x1c), so the
            // next pass rereads every value and updates every view.
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is accepted and routed to setViewModel, and any other id returns false so
        // the caller knows it does not belong to this layout.
        if (114 == variableId) {
            setViewModel((jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as changed and is part of all three masks, so
            // replacing the view model re-registers and rereads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the observer slot given to updateLiveDataRegistration: slot 0
        // (suggestions) sets 0x1, slot 1 (historyItems) sets 0x2 and slot 2 (hasResult) sets 0x4,
        // whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeDposFlag((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSuggestWordsData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeSuggestWordsFlag((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDposFlag(androidx.lifecycle.LiveData DposFlag, int fieldId) {
        // Only field id 0 marks the slot dirty, and any other id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestWordsData(androidx.lifecycle.LiveData SuggestWordsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestWordsFlag(androidx.lifecycle.LiveData SuggestWordsFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelSuggestions = null;
        java.util.List viewModelSuggestionsGet = null;
        androidx.lifecycle.LiveData viewModelHistoryItems = null;
        java.util.List viewModelHistoryItemsGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasResult = null;
        java.lang.Boolean viewModelHasResultGet = null;
        boolean viewModelHasResultGetBoolean = false;
        int viewModelHasResultViewGONEViewVISIBLE = 0;
        int viewModelHasResultViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidate-all, view model and suggestions. Registration runs even with a
            // null view model, passing null so that slot 0 stops observing the old LiveData.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestions
                        viewModelSuggestions = viewModel.getSuggestions();
                    }
                    updateLiveDataRegistration(0, viewModelSuggestions);


                if (viewModelSuggestions != null) {
                    // read viewModel.suggestions.getValue()
                    viewModelSuggestionsGet = (java.util.List) viewModelSuggestions.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyItems
                        viewModelHistoryItems = viewModel.getHistoryItems();
                    }
                    updateLiveDataRegistration(1, viewModelHistoryItems);


                if (viewModelHistoryItems != null) {
                    // read viewModel.historyItems.getValue()
                    viewModelHistoryItemsGet = (java.util.List) viewModelHistoryItems.getValue();
                }
            }
            // Example: with a view model set, hasResult emitting true sets only 0x4. Since 0x4 &
            // 0x19 and 0x4 & 0x1a are zero, suggestions and historyItems are not reread, but 0x4 &
            // 0x1c is nonzero, so the visibilities are recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasResult
                        viewModelHasResult = viewModel.getHasResult();
                    }
                    updateLiveDataRegistration(2, viewModelHasResult);


                if (viewModelHasResult != null) {
                    // read viewModel.hasResult.getValue()
                    viewModelHasResultGet = viewModelHasResult.getValue();
                }


                // read safeUnbox(viewModel.hasResult.getValue())
                viewModelHasResultGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox has already turned a missing view model, missing LiveData or null
                    // value into false, which shows keywordRecyclerView and hides
                    // suggestRecyclerView.
                    if(viewModelHasResultGetBoolean) {
                            // These branch bits are added to the local copy only, and because
                            // mDirtyFlags has already been cleared they do not carry to the next
                            // pass.
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read viewModel.hasResult.getValue() ? View.GONE : View.VISIBLE
                    viewModelHasResultViewGONEViewVISIBLE = ((viewModelHasResultGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasResult.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasResultViewVISIBLEViewGONE = ((viewModelHasResultGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two visibilities are always opposite: true gives GONE for the keyword list and
            // VISIBLE for the suggest list, and false gives the reverse.
            this.keywordRecyclerView.setVisibility(viewModelHasResultViewGONEViewVISIBLE);
            this.suggestRecyclerView.setVisibility(viewModelHasResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list is null when the view model or its value is absent, and it is passed
            // through as is.
            this.keywordRecyclerView.setDpos(viewModelSuggestionsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // suggestRecyclerView is fed historyItems; before the first value it keeps its rows.
            if (viewModelHistoryItemsGet != null) this.suggestRecyclerView.setSuggestWords(viewModelHistoryItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.suggestions
        flag 1 (0x2L): viewModel.historyItems
        flag 2 (0x4L): viewModel.hasResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.hasResult.getValue() is false (keyword list visibility)
        flag 6 (0x40L): viewModel.hasResult.getValue() is true (keyword list visibility)
        flag 7 (0x80L): viewModel.hasResult.getValue() is false (suggest list visibility)
        flag 8 (0x100L): viewModel.hasResult.getValue() is true (suggest list visibility)
    flag mapping end*/
}
