/*
 * Declares the views and three nullable variables of the try-on calendar layout for a concrete
 * binding. The constructor stores nine references, eight views and one nested
 * ReviewPostItemBinding, in its parameter order. The three setters are abstract, and each getter
 * returns whatever the implementation last stored in the matching protected field, or null before
 * that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that TryOnCalendarBinding2 implements; its views in the order that TryOnCalendarBinding2 hands them in. */
public abstract class TryOnApplyCalendarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton prevButton;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarRecyclerView calendarRecycler;
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelBtn;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline contentGuidelineBottom;
  @NonNull
  public final android.view.View dividerBottomItemInfo;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.MessageView messageView;
  @NonNull
  public final android.widget.ImageView lineHorizontal;
  @NonNull
  public final android.widget.TextView titleText;
  /**
   * Typed as a binding rather than a View, so the header's views are reached through this object.
   */
  @NonNull
  public final app.databinding.ReviewPostItemBinding headerBinding;
  @Nullable
  protected app.styling.BoxSkuDpo mCalendarViewModel;
  @Nullable
  protected app.model.TryonStore mTryOnApplyViewModel;
  @Nullable
  protected jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarViewModel mCalendarStyle;

  /**
   * The implementation's call must pass arguments in this exact order; prevButton and cancelBtn
   * share the MaterialButton type, so swapping them would still compile.
   */
  protected TryOnApplyCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton prevButton, jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarRecyclerView calendarRecycler, com.google.android.material.button.MaterialButton cancelBtn, androidx.constraintlayout.widget.Guideline contentGuidelineBottom, android.view.View dividerBottomItemInfo, jp.ralvebex.android.dailystyling.ui.common.MessageView messageView, android.widget.ImageView lineHorizontal, android.widget.TextView titleText, app.databinding.ReviewPostItemBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.calendarRecycler = calendarRecycler;
    this.cancelBtn = cancelBtn;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.dividerBottomItemInfo = dividerBottomItemInfo;
    this.messageView = messageView;
    this.lineHorizontal = lineHorizontal;
    this.titleText = titleText;
    this.headerBinding = headerBinding;
  }

  /**
   * Left to the implementation, which must store the value in mCalendarViewModel for
   * getCalendarViewModel to return it; the other two setters pair with their fields the same way.
   */
  public abstract void setCalendarViewModel(@Nullable app.styling.BoxSkuDpo value);

  public app.styling.BoxSkuDpo getCalendarViewModel() {
    return mCalendarViewModel;
  }

  public abstract void setTryOnApplyViewModel(@Nullable app.model.TryonStore value);

  public app.model.TryonStore getTryOnApplyViewModel() {
    return mTryOnApplyViewModel;
  }

  public abstract void setCalendarStyle(@Nullable jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarViewModel value);

  public jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarViewModel getCalendarStyle() {
    return mCalendarStyle;
  }

  /**
   * Variables are set only through the three typed setters; every id is rejected here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
