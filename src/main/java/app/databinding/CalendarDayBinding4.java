/*
 * Abstract data-binding base for a layout with one title TextView that shows a
 * CalendarItem.MonthItem; subclasses supply setCalendarDay, and getCalendarDay reads the protected
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.CalendarItem;

public abstract class CalendarDayBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected CalendarItem.MonthItem mCalendarDay;

  protected CalendarDayBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setCalendarDay(@Nullable CalendarItem.MonthItem calendarDay);

    /**
     * Returns mCalendarDay as last stored; this class never assigns it, so it stays null until a
     * subclass does.
     */
    public CalendarItem.MonthItem getCalendarDay() {
        return mCalendarDay;
    }
}
