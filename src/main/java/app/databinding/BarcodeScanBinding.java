/*
 * Holds typed references to the views of a barcode scanning screen (a status text, a scan list, a
 * decorated scanner view and a toolbar) plus a BarcodeScanState view model slot. A subclass
 * implements setViewModel, and getViewModel only returns mViewModel, so it is null until a
 * subclass stores a value there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.barcode.di.BarcodeScanState;
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanRecyclerView;

public abstract class BarcodeScanBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final BarcodeScanRecyclerView scanList;

  public final DecoratedBarcodeView barcodeView;

  public final Toolbar toolbar;

  protected BarcodeScanState mViewModel;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps the four views for callers to use directly.
   */
  protected BarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, BarcodeScanRecyclerView scanList, DecoratedBarcodeView barcodeView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.scanList = scanList;
    this.barcodeView = barcodeView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(BarcodeScanState viewModel);

    public BarcodeScanState getViewModel() {
        return mViewModel;
    }
}
