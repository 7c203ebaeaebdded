/*
 * Binds one calendar day cell, a single TextView whose text, alpha, background and text color come
 * from a CalendarItem.DateItem. setDay and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the item and
 * pushes the derived values into dayText. A selected day gets the selected circle and white text.
 * An unselected day gets a circle only when it is today, and its text uses the day-of-week color.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import app.calendar.CategoryColor;
import resources.DrawableUtils;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.CalendarItem;

public class CalendarDayBinding2 extends CalendarDayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public CalendarDayBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps a layout with one binding slot. With no includes and no id-only views, slot 0 is
        // the day TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarDayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag the layout gave this view so that mapBindings could find it.
        this.dayText.setTag(null);
        setRootTag(root);
        // Marks the cell dirty so the first pass fills it even before setDay is called, using the
        // null-day defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the 0x2 bit alone. It falls inside the 0x3 mask that executeBindings
                // tests, so every value is recomputed.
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
    public void setDay(CalendarItem.DateItem Day) {
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new day recomputes the whole cell.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setDay arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarItem.DateItem day = this.mDay;
        Drawable dayIsSelectedDrawable = null;
        int dayIsSelectedTextColor = 0;
        java.lang.String dayGetLabel = null;
        boolean dayIsSelected = false;
        float dayIsAvailableAlpha = 0.0f;
        Drawable dayIsTodayDrawable = null;
        int dayOfWeekColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean dayIsAvailable = false;

                    // With a null day the label stays null and both selection and availability
                    // stay false, so the cell takes the unselected path with alpha 0.15.
                    if (day != null) {
                        // read day.label
                        dayGetLabel = day.getLabel();
                        // read day.isSelected
                        dayIsSelected = day.isSelected();
                        // read day.isAvailable
                        dayIsAvailable = day.getAvailable();
                    }
                // Selection picks the branch. Selected adds 0x200 and 0x8, unselected adds 0x100
                // and 0x4. Only 0x4 and 0x100 unlock the today and day-of-week lookups below, so
                // both are skipped for a selected day.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dayIsSelected) {
                            dirtyFlags |= 0x208L;
                    }
                    else {
                            dirtyFlags |= 0x104L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dayIsAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read day.isAvailable ? 1.0f : 0.15f
                dayIsAvailableAlpha = ((dayIsAvailable) ? (1.0f) : (0.15f));
        }
        // Runs only for an unselected day, because just the unselected branch above sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
                boolean dayIsToday = false;

                    if (day != null) {
                        // read day.isToday
                        dayIsToday = day.isToday();
                    }
                if((dirtyFlags & 0x4L) != 0) {
                    if(dayIsToday) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read day.isToday ? @drawable/background_circle_calendar : null
                dayIsTodayDrawable = ((dayIsToday) ? (DrawableUtils.getDrawable(dayText.getContext(), R.drawable.background_circle_calendar)) : (null));
        }
        // Reads the color resource id from the day's CategoryColor and resolves it through the
        // root view's context. When dayOfWeek is null, the id passed stays 0.
        if ((dirtyFlags & 0x100L) != 0) {
                CategoryColor dayDayOfWeek = null;
                int dayDayOfWeekColor = 0;

                    if (day != null) {
                        // read day.dayOfWeek
                        dayDayOfWeek = day.getDayOfWeek();
                    }


                    if (dayDayOfWeek != null) {
                        // read day.dayOfWeek.color
                        dayDayOfWeekColor = dayDayOfWeek.getColor();
                    }
                dayOfWeekColor = getRoot().getContext().getColor(dayDayOfWeekColor);
        }
        // Example: a selected day gets the selected circle and white text. An unselected today
        // gets the today circle and the day-of-week color. Any other unselected day gets a null
        // background and the day-of-week color.
        if ((dirtyFlags & 0x3L) != 0) {

                // read day.isSelected ? @drawable/background_circle_selected_calendar : day.isToday ? @drawable/background_circle_calendar : null
                dayIsSelectedDrawable = ((dayIsSelected) ? (DrawableUtils.getDrawable(dayText.getContext(), R.drawable.background_circle_selected_calendar)) : (dayIsTodayDrawable));
                // read day.isSelected ? @color/white : day.dayOfWeek.color
                dayIsSelectedTextColor = ((dayIsSelected) ? (getColorFromResource(dayText, R.color.white)) : (dayOfWeekColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.dayText.setAlpha(dayIsAvailableAlpha);
            }

            BackgroundBindingAdapter.setBackground(this.dayText, dayIsSelectedDrawable);
            TextBindingAdapter.setText(this.dayText, dayGetLabel);
            this.dayText.setTextColor(dayIsSelectedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
