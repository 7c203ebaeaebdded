/*
 * Holds a single-choice list and its title for data binding with a FilterViewModel, and inflates
 * the fragment_single_choice layout into that binding type. Both inflate overloads end in
 * ViewDataBinding.inflateInternal; the three-argument form only supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.SingleChoiceRecyclerView;

public abstract class SingleChoiceBinding extends ViewDataBinding {

  public final SingleChoiceRecyclerView singleChoiceList;
  public final TextView titleText;

  protected FilterViewModel viewModel;

  protected SingleChoiceBinding(Object bindingComponent, View view, int localFieldCount
    , SingleChoiceRecyclerView singleChoiceList
    , TextView titleText
    ) {
    super(bindingComponent, view, localFieldCount);
    this.singleChoiceList = singleChoiceList;
    this.titleText = titleText;
  }

  public abstract void setViewModel( FilterViewModel viewModel);

  /**
   * Uses the default binding component: the four-argument overload receives it.
   */
  public static SingleChoiceBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  public static SingleChoiceBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding, and the cast throws ClassCastException unless
        // the layout's binding is a SingleChoiceBinding. With attachToRoot true, the inflated view
        // is added to root.
        return (SingleChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_choice,
                    root, attachToRoot, component);
  }

    public FilterViewModel getViewModel() {
        return viewModel;
    }
}
