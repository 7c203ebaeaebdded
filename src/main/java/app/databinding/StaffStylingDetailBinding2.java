/*
 * Exposes the staff styling detail screen's views, its back and next buttons, a detail list, a
 * measurement web view and a second recycler view. It also holds the StaffStylingDetailViewModel
 * set through setStaffStylingDetail. Every field except recyclerView comes in as a constructor
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that StylingDetailBinding3 implements; its views in the order that StylingDetailBinding3 hands them in. */
public abstract class StaffStylingDetailBinding2 extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageButton back;
  @NonNull
  public final android.widget.ImageButton nextButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stylingDetailView;
  @NonNull
  public final android.webkit.WebView webViewMeasurement;
  @Nullable
  protected jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailViewModel mStaffStylingDetail;

  protected StaffStylingDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton back, android.widget.ImageButton nextButton, androidx.recyclerview.widget.RecyclerView stylingDetailView, android.webkit.WebView webViewMeasurement) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the whole tree under the root. A view with this id of another type
    // would make the cast throw ClassCastException.
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.recycler_view);
    this.back = back;
    this.nextButton = nextButton;
    this.stylingDetailView = stylingDetailView;
    this.webViewMeasurement = webViewMeasurement;
  }

  public abstract void setStaffStylingDetail(@Nullable jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailViewModel value);

  public jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailViewModel getStaffStylingDetail() {
    return mStaffStylingDetail;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
