/*
 * Binds a title and up to four styling summary cells in a grid, plus a submit button shown only
 * when more items exist. setViewModel and setTitle store their value, set a dirty bit and request
 * a rebind. executeBindings later snapshots and clears the bits, then updates only the views whose
 * bits are set. Each cell is an included child binding: it is registered as contained, invalidated
 * along with this one, checked for pending work, and executed at the end of every pass. The dirty
 * bits are read and written only inside blocks synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.listitem.ContentItem;
import app.styling.StylingSummaryDpo;
import app.binding.VisibilityBindingAdapters;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;

public class StylingSummaryBinding4 extends ButtonPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 2, the grid, includes the cell layout four times at slots 4 to 7, which
        // become item1 to item4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"view_holder_styling_summary_cell", "view_holder_styling_summary_cell", "view_holder_styling_summary_cell", "view_holder_styling_summary_cell"},
            new int[]{4, 5, 6, 7},
            new int[]{R.layout.view_holder_styling_summary_cell, R.layout.view_holder_styling_summary_cell, R.layout.view_holder_styling_summary_cell, R.layout.view_holder_styling_summary_cell});
        sViewsWithIds = new SparseIntArray();
        // The spacer is located by its view id into slot 8, the last of the nine.
        sViewsWithIds.put(R.id.space_narrow_new_item, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public StylingSummaryBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout once and fills the nine-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StylingSummaryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 declares four local fields, one per cell, matching onFieldChange cases 0 to
        // 3. Slot 0 is the root, 1 the title, 2 the grid and 3 the submit button.
        super(bindingComponent, root, 4
            , (androidx.gridlayout.widget.GridLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (StaffCardBinding) bindings[4]
            , (StaffCardBinding) bindings[5]
            , (StaffCardBinding) bindings[6]
            , (StaffCardBinding) bindings[7]
            , (android.widget.Button) bindings[3]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.gridLayout.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Each cell is registered as a contained child before the first rebind is requested.
        setContainedBinding(item1);
        setContainedBinding(item2);
        setContainedBinding(item3);
        setContainedBinding(item4);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view reference already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x40 instead of merging with them. That bit falls
                // in both masks, so the next pass rebinds title and cells: 0x40 & 0x60 = 0x40 and
                // 0x40 & 0x50 = 0x40, both non-zero.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so each cell also rebinds all of its own views on the
        // next pass.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. The cells are asked only if
        // nothing is pending here, and the first pending cell ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ContentItem.StylingSummariesListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 hits mask 0x50 but not 0x60, so only the cells and the submit button are
            // rebound, not the title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 hits only mask 0x60, so a title change rebinds the title text alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the four cells in constructor order. Any other id is ignored
        // and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onCell0Changed((StaffCardBinding) object, fieldId);
            case 1 :
                return onCell1Changed((StaffCardBinding) object, fieldId);
            case 2 :
                return onCell2Changed((StaffCardBinding) object, fieldId);
            case 3 :
                return onCell3Changed((StaffCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCell0Changed(StaffCardBinding item1, int fieldId) {
        // Only field id 0 of the child sets bit 0x1 and reports the change as handled. Every other
        // id returns false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCell1Changed(StaffCardBinding item2, int fieldId) {
        // Same rule as the first cell, with bits 0x2, 0x4 and 0x8 for the second to fourth cells.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCell2Changed(StaffCardBinding item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCell3Changed(StaffCardBinding item4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass binds one consistent view model and
        // title.
        ContentItem.StylingSummariesListItem viewModel = mViewModel;
        java.lang.String title = mTitle;
        List viewModelStylingSummaryDpos = null;
        StylingSummaryDpo cell3Set = null;
        boolean cell1Set1 = false;
        StylingSummaryDpo cell1Set0 = null;
        StylingSummaryDpo cell2Set = null;
        boolean viewModelHasMoreItems = false;
        StylingSummaryDpo cell0Set = null;
        boolean cell0Set1 = false;
        boolean cell3Set1 = false;
        boolean cell2Set1 = false;

        // Entered on a view model change or a full invalidation. With a null view model, every
        // cell gets null and is hidden, and so is the submit button.
        if ((dirtyFlags & 0x50L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStylingSummaryDpos()
                    viewModelStylingSummaryDpos = viewModel.getStylingSummaryDpos();
                    // read viewModel.isHasMoreItems()
                    viewModelHasMoreItems = viewModel.getHasMoreItems();
                }


                // List index 0 goes to item1, 1 to item2, 2 to item3 and 3 to item4, whatever the
                // local names say. getFromList yields null past the end, so a list of three leaves
                // item4 null.
                if (viewModelStylingSummaryDpos != null) {
                    // read viewModel.getStylingSummaryDpos().get(2)
                    cell3Set = (StylingSummaryDpo) ViewDataBinding.getFromList(viewModelStylingSummaryDpos, 2);
                    // read viewModel.getStylingSummaryDpos().get(0)
                    cell1Set0 = (StylingSummaryDpo) ViewDataBinding.getFromList(viewModelStylingSummaryDpos, 0);
                    // read viewModel.getStylingSummaryDpos().get(3)
                    cell2Set = (StylingSummaryDpo) ViewDataBinding.getFromList(viewModelStylingSummaryDpos, 3);
                    // read viewModel.getStylingSummaryDpos().get(1)
                    cell0Set = (StylingSummaryDpo) ViewDataBinding.getFromList(viewModelStylingSummaryDpos, 1);
                }


                // read (viewModel.getStylingSummaryDpos().get(2)) != (null)
                cell3Set1 = (cell3Set) != (null);
                // read (viewModel.getStylingSummaryDpos().get(0)) != (null)
                cell1Set1 = (cell1Set0) != (null);
                // read (viewModel.getStylingSummaryDpos().get(3)) != (null)
                cell2Set1 = (cell2Set) != (null);
                // read (viewModel.getStylingSummaryDpos().get(1)) != (null)
                cell0Set1 = (cell0Set) != (null);
        }
        // Entered on a title change or a full invalidation; a null title is passed to the adapter
        // as is.
        if ((dirtyFlags & 0x60L) != 0) {

            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.item1.setViewModel(cell1Set0);
            // A cell is visible only when its summary is non-null, so a list of two shows item1
            // and item2 and hides item3 and item4.
            VisibilityBindingAdapters.setVisible(this.item1.getRoot(), cell1Set1);
            this.item2.setViewModel(cell0Set);
            VisibilityBindingAdapters.setVisible(this.item2.getRoot(), cell0Set1);
            this.item3.setViewModel(cell3Set);
            VisibilityBindingAdapters.setVisible(this.item3.getRoot(), cell3Set1);
            this.item4.setViewModel(cell2Set);
            VisibilityBindingAdapters.setVisible(this.item4.getRoot(), cell2Set1);
            // The submit button follows hasMoreItems alone, however many cells are filled.
            VisibilityBindingAdapters.setVisible(this.submitButton, viewModelHasMoreItems);
        }
        // The cells are executed on every pass, even when no parent bit was set, so changes
        // pending inside a cell are flushed here.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): item3
        flag 3 (0x8L): item4
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected; values reach this binding only through the typed setters.
        return false;
    }
}
