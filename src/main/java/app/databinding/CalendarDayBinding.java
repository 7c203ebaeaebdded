/*
 * Holds the day-label TextView of a calendar cell and the CalendarItem.DateItem it shows; setDay
 * is left to a subclass, which decides how the item reaches dayText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.CalendarItem;

public abstract class CalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  protected CalendarItem.DateItem mDay;

  protected CalendarDayBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
  }

  public abstract void setDay(@Nullable CalendarItem.DateItem day);

    /**
     * Returns mDay as a subclass last stored it; it stays null until a subclass assigns it.
     */
    public CalendarItem.DateItem getDay() {
        return mDay;
    }
}
