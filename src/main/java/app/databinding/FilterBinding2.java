/*
 * Holds the views of the item filter screen for data binding, along with two bound values: a
 * search model and a filter view model, whose setters subclasses supply. Most views arrive through
 * the constructor. recycler, sortApply and sort are instead looked up by id in the root view, so
 * each is null when the layout has no view with that id. setState is a second route to the search
 * model: it keeps the raw object in mState and passes the same object, cast to ItemSearch, to
 * setSearchModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearch;
import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider;

public abstract class FilterBinding2 extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public final android.view.View sortApply;
  public final android.view.View sort;


  public final AppCompatImageButton closeButton;
  public final SwitchMaterial filterSwitch;
  public final TextView countLabel;
  public final FilterButtonsBinding filterButtons;
  public final AppCompatButton filterButton;
  public final RecyclerView filterList;
  public final PriceFilterSlider priceFilterSlider;
  public final Button sortButton;
  public final Toolbar toolbar;

  protected ItemSearch searchModel;

  protected FilterViewModel viewModel;

  protected FilterBinding2(Object bindingComponent, View view, int localFieldCount
    , AppCompatImageButton closeButton
    , SwitchMaterial filterSwitch
    , TextView countLabel
    , FilterButtonsBinding filterButtons
    , AppCompatButton filterButton
    , RecyclerView filterList
    , PriceFilterSlider priceFilterSlider
    , Button sortButton
    , Toolbar toolbar
    ) {
    super(bindingComponent, view, localFieldCount);
    // findViewById searches the root and its descendants. Casting a null result succeeds, so a
    // missing id leaves the field null instead of failing here.
    this.recycler = (androidx.recyclerview.widget.RecyclerView) view.findViewById(jp.ralvebex.android.dailystyling.R.id.recycler);
    this.sortApply = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.sort_apply);
    this.sort = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.sort);
    this.closeButton = closeButton;
    this.filterSwitch = filterSwitch;
    this.countLabel = countLabel;
    this.filterButtons = filterButtons;
    this.filterButton = filterButton;
    this.filterList = filterList;
    this.priceFilterSlider = priceFilterSlider;
    this.sortButton = sortButton;
    this.toolbar = toolbar;
  }

  public abstract void setSearchModel( ItemSearch searchModel);


  public abstract void setViewModel( FilterViewModel viewModel);


  protected Object mState;

  /**
   * mState is assigned before the cast. A non-null object that is not an ItemSearch therefore
   * throws ClassCastException with mState already replaced, while null passes through to
   * setSearchModel.
   */
  public void setState(Object state) {
    this.mState = state;
    setSearchModel((ItemSearch) state);
  }

  public Object getState() {
    return mState;
  }

    /**
     * mState only changes through setState, so after a direct setSearchModel call getState still
     * returns the older object.
     */
    public ItemSearch getSearchModel() {
        return searchModel;
    }

    public FilterViewModel getViewModel() {
        return viewModel;
    }
}
