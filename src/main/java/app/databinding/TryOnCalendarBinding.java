/*
 * Declares a binding with one day-of-week text view and a DayOfWeekItem slot for a try-on calendar
 * cell; subclasses implement setViewModel, and getViewModel returns whatever the slot holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.CalendarItem.DayOfWeekItem;

public abstract class TryOnCalendarBinding extends ViewDataBinding {
        @NonNull
    public final TextView dayOfWeekView;
    /**
     * Null until a subclass stores an item.
     */
    protected DayOfWeekItem mViewModel;

    protected TryOnCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayOfWeekView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOfWeekView = dayOfWeekView;
    }
    public abstract void setViewModel(@Nullable DayOfWeekItem ViewModel);

    public DayOfWeekItem getViewModel() {
        return mViewModel;
    }
}
