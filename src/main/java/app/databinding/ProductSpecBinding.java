/*
 * Abstract binding for five label and value TextView pairs plus one Barrier, bound to a
 * MyHistoryReceiveInfoListItem. A concrete subclass implements setViewModel and the logic that
 * fills the pairs. getViewModel only reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.MyHistoryReceiveInfoListItem;

public abstract class ProductSpecBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final TextView infoLabel1;
  @NonNull
  public final TextView infoValue1;
  @NonNull
  public final TextView infoLabel2;
  @NonNull
  public final TextView infoValue2;
  @NonNull
  public final TextView infoLabel3;
  @NonNull
  public final TextView infoValue3;
  @NonNull
  public final TextView infoLabel4;
  @NonNull
  public final TextView infoValue4;
  @NonNull
  public final TextView infoLabel5;
  @NonNull
  public final TextView infoValue5;
  protected MyHistoryReceiveInfoListItem viewModel;
  /**
   * Arguments are the barrier, then label before value for pairs 1 through 5; every text parameter
   * has the same type, so swapping a label and its value would compile and silently swap what the
   * fields point to.
   */
  protected ProductSpecBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull Barrier barrier,
    @NonNull TextView infoLabel1,
    @NonNull TextView infoValue1,
    @NonNull TextView infoLabel2,
    @NonNull TextView infoValue2,
    @NonNull TextView infoLabel3,
    @NonNull TextView infoValue3,
    @NonNull TextView infoLabel4,
    @NonNull TextView infoValue4,
    @NonNull TextView infoLabel5,
    @NonNull TextView infoValue5) {
    super(obj, view, i);
    this.barrier = barrier;
    this.infoLabel1 = infoLabel1;
    this.infoValue1 = infoValue1;
    this.infoLabel2 = infoLabel2;
    this.infoValue2 = infoValue2;
    this.infoLabel3 = infoLabel3;
    this.infoValue3 = infoValue3;
    this.infoLabel4 = infoLabel4;
    this.infoValue4 = infoValue4;
    this.infoLabel5 = infoLabel5;
    this.infoValue5 = infoValue5;
  }
  public abstract void setViewModel(@Nullable MyHistoryReceiveInfoListItem myHistoryReceiveInfoListItem);

    public MyHistoryReceiveInfoListItem getViewModel() {
        return viewModel;
    }
}
