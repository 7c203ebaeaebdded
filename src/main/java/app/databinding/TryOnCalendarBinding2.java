/*
 * Drives a try-on calendar screen from three variables and three LiveData values. The store model
 * supplies the title, the SKU model goes to an included header binding, and the calendar style
 * supplies the dates, an error message and a selection flag. Each setter ORs its own bit into
 * mDirtyFlags, and LiveData changes arrive through onFieldChange, which ORs their bits.
 * executeBindings snapshots and clears the mask, recomputes only the values whose masks match, and
 * then runs the header's pending bindings. The calendar layout and the message view switch
 * visibility together, so exactly one of them is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class TryOnCalendarBinding2 extends TryOnApplyCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots. The include attached to slot 1, the rootLayout,
        // puts the view_box_sku layout into slot 6, which becomes headerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"view_box_sku"}
            , new int[] {6}
            , new int[] {jp.ralvebex.android.dailystyling.R.layout.view_box_sku});
        // The views looked up by id fill slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_bottom_item_info, 7);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.line_horizontal, 8);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.cancel_btn, 9);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TryOnCalendarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TryOnCalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared, which matches the ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarRecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[7]
            , (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (ReviewPostItemBinding) bindings[6]
            );
        this.prevButton.setTag(null);
        this.calendarRecycler.setTag(null);
        this.messageView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers the header as a contained binding of this one, which hooks it into this
        // binding's rebind cycle.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. It is part of every mask tested below (0x90, 0xcd,
                // 0xc1, 0xc4, 0xc8 and 0xa0), so the first pass writes everything.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still has work pending while the header has unbound changes, even if this
        // binding's own mask is clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(
        @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner, so any LiveData it observes follows the
        // same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCalendarViewModel(@Nullable app.styling.BoxSkuDpo CalendarViewModel) {
        this.mCalendarViewModel = CalendarViewModel;
        synchronized(this) {
            // Bit 0x20 is tested only by mask 0xa0, so a new SKU model just re-feeds the header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setTryOnApplyViewModel(@Nullable app.model.TryonStore TryOnApplyViewModel) {
        this.mTryOnApplyViewModel = TryOnApplyViewModel;
        synchronized(this) {
            // Bit 0x10 is tested by mask 0x90, which only rebuilds the title text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setCalendarStyle(@Nullable jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarViewModel CalendarStyle) {
        this.mCalendarStyle = CalendarStyle;
        synchronized(this) {
            // Bit 0x40 appears in masks 0xc1, 0xc4 and 0xc8. A new calendar style therefore
            // re-reads and re-registers all three of its LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the slots passed to updateLiveDataRegistration below. Each case ORs a
        // different bit, so only the outputs that depend on that source are recomputed.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarStyleCalendarDates((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSkuViewModel((ReviewPostItemBinding) object, fieldId);
            case 2 :
                return onChangeCalendarStyleErrorMessage((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeCalendarStyleStoreState((androidx.lifecycle.LiveData) object, fieldId);
        }
        // Any other id reports that no rebind is needed.
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeCalendarStyleCalendarDates(androidx.lifecycle.LiveData CalendarStyleCalendarDates, int fieldId) {
        // Returning true reports the change as one that needs a rebind. Changes with any other
        // field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkuViewModel(ReviewPostItemBinding SkuViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarStyleErrorMessage(androidx.lifecycle.LiveData CalendarStyleErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarStyleStoreState(androidx.lifecycle.LiveData CalendarStyleStoreState, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and every branch below uses that same snapshot.
        app.model.TryonStore tryOnApplyViewModel = mTryOnApplyViewModel;
        java.lang.String tryOnApplyViewModelStoreNameAndroidStringTryonStoreLabelTryOnApplyViewModelStoreName = null;
        java.util.List calendarStyleCalendarDatesGetValue = null;
        app.styling.BoxSkuDpo calendarViewModel = mCalendarViewModel;
        jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarViewModel calendarStyle = mCalendarStyle;
        boolean calendarStyleStoreStateGetValue = false;
        java.lang.String messageViewStringValue = null;
        int messageViewVisibility = 0;
        int rootLayoutVisibility = 0;

        // Mask 0x90 is the store bit plus the full bit.
        if ((dirtyFlags & 0x90L) != 0) {
                // A null store passes a null name into the format arguments of the title string.
                java.lang.String tryOnApplyViewModelStoreName = tryOnApplyViewModel != null ? tryOnApplyViewModel.getStoreName() : null;

                // read "@string/tryon_store_label"
                tryOnApplyViewModelStoreNameAndroidStringTryonStoreLabelTryOnApplyViewModelStoreName = (titleText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.tryon_store_label, tryOnApplyViewModelStoreName));
        }
        // 0xcd covers the three LiveData bits, the calendar style bit and the full bit, so any of
        // them reaches the reads below.
        if ((dirtyFlags & 0xcdL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData CalendarStyleCalendarDates = null;
                if (calendarStyle != null) {
                    // read calendarStyle.calendarDates
                    CalendarStyleCalendarDates = calendarStyle.getCalendarDays();
                }
                // Registers this LiveData as local field 0, so its changes come back through
                // onFieldChange with id 0. A null calendar style registers null.
                updateLiveDataRegistration(0, CalendarStyleCalendarDates);

                // With no LiveData the list stays null, and setDpos receives an empty list.
                if (CalendarStyleCalendarDates != null) {
                    // read calendarStyle.calendarDates.getValue()
                    calendarStyleCalendarDatesGetValue = (java.util.List) CalendarStyleCalendarDates.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData CalendarStyleErrorMessage = null;
                if (calendarStyle != null) {
                    // read calendarStyle.errorMessage
                    CalendarStyleErrorMessage = calendarStyle.getErrorMessage();
                }
                // Registered as local field 2; a change ORs bit 0x4, which recomputes the message
                // and both visibilities.
                updateLiveDataRegistration(2, CalendarStyleErrorMessage);

                if (CalendarStyleErrorMessage != null) {
                    // read calendarStyle.errorMessage.getValue()
                    messageViewStringValue = (java.lang.String) CalendarStyleErrorMessage.getValue();
                }
                boolean messageNull = messageViewStringValue == null;
                boolean messageNotNull = messageViewStringValue != null;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (messageNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (messageNotNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // the calendar shows only while there is no message
                rootLayoutVisibility = messageNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // For example, a non-null error message makes the message view VISIBLE and the
                // calendar layout GONE. A null message does the reverse.
                messageViewVisibility = messageNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData CalendarStyleStoreState = null;
                if (calendarStyle != null) {
                    // read calendarStyle.getHasSelection()
                    CalendarStyleStoreState = calendarStyle.getHasSelection();
                }
                // Registered as local field 3; a change ORs bit 0x8, which re-enables or disables
                // the previous button.
                updateLiveDataRegistration(3, CalendarStyleStoreState);

                // read calendarStyle.getHasSelection().getValue()
                calendarStyleStoreStateGetValue = ViewDataBinding.safeUnbox(CalendarStyleStoreState != null ? (java.lang.Boolean) CalendarStyleStoreState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The previous button is enabled exactly when the selection flag is true.
            this.prevButton.setEnabled(calendarStyleStoreStateGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The calendar shows the store's dates, or none when there are no dates.
            this.calendarRecycler.setDpos(calendarStyleCalendarDatesGetValue != null ? calendarStyleCalendarDatesGetValue : java.util.Collections.emptyList());
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.messageView.setVisibility(messageViewVisibility);
            // The message text is written even when it is null, which happens while the view is
            // hidden.
            this.messageView.setMessage(messageViewStringValue);
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            TextBindingAdapter.setText(this.titleText, tryOnApplyViewModelStoreNameAndroidStringTryonStoreLabelTryOnApplyViewModelStoreName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The header receives the SKU model only when the SKU bit or the full bit is set.
            this.headerBinding.setViewModel(calendarViewModel);
        }
        // This runs on every pass, after this binding's own writes, so header changes pending from
        // its own observers are also applied here.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarStyle.calendarDates
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): calendarStyle.errorMessage
        flag 3 (0x8L): calendarStyle.storeFetched
        flag 4 (0x10L): tryOnApplyViewModel
        flag 5 (0x20L): calendarViewModel
        flag 6 (0x40L): calendarStyle
        flag 7 (0x80L): null
        flag 8 (0x100L): errorMessage != null false
        flag 9 (0x200L): errorMessage != null true
        flag 10 (0x400L): errorMessage == null false
        flag 11 (0x800L): errorMessage == null true
    flag mapping end*/
}
