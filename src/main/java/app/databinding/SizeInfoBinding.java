/*
 * Abstract binding for three label and value TextView pairs plus one Barrier, bound to a
 * PurchaseHistoryQuickPickReceiveInfoListItem through a setter that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.PurchaseHistoryQuickPickReceiveInfoListItem;

public abstract class SizeInfoBinding extends ViewDataBinding {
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
  protected PurchaseHistoryQuickPickReceiveInfoListItem viewModel;
  /**
   * Arguments are the barrier, then label before value for pairs 1 to 3; position matters because
   * the text parameters share a type, so a swap would compile without warning.
   */
  protected SizeInfoBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull Barrier barrier,
    @NonNull TextView infoLabel1,
    @NonNull TextView infoValue1,
    @NonNull TextView infoLabel2,
    @NonNull TextView infoValue2,
    @NonNull TextView infoLabel3,
    @NonNull TextView infoValue3) {
    super(obj, view, i);
    this.barrier = barrier;
    this.infoLabel1 = infoLabel1;
    this.infoValue1 = infoValue1;
    this.infoLabel2 = infoLabel2;
    this.infoValue2 = infoValue2;
    this.infoLabel3 = infoLabel3;
    this.infoValue3 = infoValue3;
  }
  /**
   * getViewModel returns the protected field as stored by the subclass setter, which is null until
   * then.
   */
  public abstract void setViewModel(@Nullable PurchaseHistoryQuickPickReceiveInfoListItem purchaseHistoryQuickPickReceiveInfoListItem);

    public PurchaseHistoryQuickPickReceiveInfoListItem getViewModel() {
        return viewModel;
    }
}
