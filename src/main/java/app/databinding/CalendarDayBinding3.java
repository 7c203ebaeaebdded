/*
 * Binds a CalendarItem.DayOfWeekItem to one day-of-week TextView, taking its text from a string
 * resource and its color from the item's CategoryColor. setViewModel() and invalidateAll() set
 * dirty bits under the object lock and request a rebind. executeBindings() later takes and clears
 * those bits in one locked step, and writes the view only when they match the 0x5 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.CategoryColor;
import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.CalendarItem;
import androidx.databinding.DataBindingComponent;

public class CalendarDayBinding3 extends TryOnCalendarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bit 0x1 marks a new view model and 0x4 a full rebind. executeBindings() acts when either bit is set, using
     * the mask 0x5.
     */
    private long dirtyFlags = -1L;

    public CalendarDayBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a single slot, and slot 0 is cast to the day-of-week TextView. The
        // null INCLUDES and VIEWS_WITH_IDS mean there are no included layouts and no id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private CalendarDayBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.dayOfWeekView.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass writes the view even before any model
        // is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item never trigger a rebind.
        // Only setViewModel() or invalidateAll() do.
        return false;
    }

    @Override
    public void setViewModel(CalendarItem.DayOfWeekItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter called during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelResource = 0;
        int viewModelDayOfWeekColor = 0;
        CalendarItem.DayOfWeekItem viewModel = this.mViewModel;
        android.content.Context mboundView0Context = null;
        CategoryColor viewModelDayOfWeek = null;

        if ((dirtyFlags & 0x5L) != 0) {


            if (viewModel != null) {
                // read viewModel.resource
                viewModelResource = viewModel.getResource();
                // read viewModel.dayOfWeek
                viewModelDayOfWeek = viewModel.getDayOfWeek();
            }
            mboundView0Context = getRoot().getContext();


            if (viewModelDayOfWeek != null) {
                // read viewModel.dayOfWeek.color
                viewModelDayOfWeekColor = viewModelDayOfWeek.getColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int overload of setText treats a nonzero value as a string resource id, not as a
            // number to display.
            if (viewModelResource != 0) {
                this.dayOfWeekView.setText(viewModelResource);
            } else {
                this.dayOfWeekView.setText(null);
            }
            // A color id of 0 gives the int 0, which as ARGB is fully transparent. This is also
            // what happens when the model or its dayOfWeek is null. Any other value is resolved as
            // a color resource.
            this.dayOfWeekView.setTextColor(viewModelDayOfWeekColor != 0 ? mboundView0Context.getColor(viewModelDayOfWeekColor) : 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
