/*
 * Binds a single calendar cell, showing a CalendarItem.MonthItem's date in the title TextView.
 * setCalendarDay stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings reads the date when either bit is set and formats it with
 * BindingAdapters.setDate, using a pattern string from resources.
 */
package app.databinding;

import android.view.View;

import java.time.LocalDateTime;

import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.CalendarItem;

public class CalendarDateBinding extends CalendarDayBinding4  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public CalendarDateBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The one-slot array holds only the root TextView, which is also the title. No view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return  false;
    }

    @Override
    public void setCalendarDay(CalendarItem.MonthItem CalendarDay) {
        this.mCalendarDay = CalendarDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding before scheduling the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarItem.MonthItem CalendarDay = mCalendarDay;
        LocalDateTime CalendarDayDate = null;

        // The mask 0x3 matches either a new calendar day (0x1) or a full invalidation (0x2). A
        // null calendar day leaves the date null, and that null is still passed to setDate.
        if ((dirtyFlags & 0x3L) != 0) {



                if (CalendarDay != null) {
                    // read CalendarDay.date
                    CalendarDayDate = CalendarDay.getDate();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The format string is fetched from the TextView's own resources on every pass, so it
            // follows the view's current configuration.
            BindingAdapters.setDate(this.titleText, CalendarDayDate, this.titleText.getResources().getString(R.string.tryon_store_order_calender_label));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 alone, which is enough to satisfy the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
