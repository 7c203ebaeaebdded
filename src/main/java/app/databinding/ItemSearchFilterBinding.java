/*
 * Abstract binding for a filter layout that holds its toolbar, its close, reset and apply buttons,
 * a switch, a title, an item list, a price slider and an included FilterButtonsBinding. It carries
 * two separate bound variables, a SuperGenreItemsViewModel and a FilterViewModel. Each has an
 * abstract setter for a concrete subclass and a getter that reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider;
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemsViewModel;

public abstract class ItemSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;
  @NonNull
  public final SwitchMaterial toggleSwitch;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final AppCompatButton resetButton;
  /**
   * This is the included layout's own binding rather than a single view, so the views inside it
   * are reached through sortView.
   */
  @NonNull
  public final FilterButtonsBinding sortView;
  @NonNull
  public final ItemRecyclerView itemList;
  @NonNull
  public final PriceFilterSlider priceSlider;
  @NonNull
  public final Button applyButton;
  @NonNull
  public final Toolbar toolbar;
  protected SuperGenreItemsViewModel superGenreItemsViewModel;
  protected FilterViewModel filterViewModel;
  /**
   * Views arrive as close button, switch, title, reset button, included binding, list, slider,
   * apply button, then toolbar; several parameter names differ from the field names, so match them
   * by position.
   */
  protected ItemSearchFilterBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull AppCompatImageButton closeButton,
    @NonNull SwitchMaterial switchMaterial,
    @NonNull TextView titleView,
    @NonNull AppCompatButton appCompatButton,
    @NonNull FilterButtonsBinding filterButtonsBinding,
    @NonNull ItemRecyclerView itemRecyclerView,
    @NonNull PriceFilterSlider priceFilterSlider,
    @NonNull Button button,
    @NonNull Toolbar toolbar1) {
    super(obj, view, i);
    this.closeButton = closeButton;
    this.toggleSwitch = switchMaterial;
    this.titleView = titleView;
    this.resetButton = appCompatButton;
    this.sortView = filterButtonsBinding;
    this.itemList = itemRecyclerView;
    this.priceSlider = priceFilterSlider;
    this.applyButton = button;
    this.toolbar = toolbar1;
  }
  /**
   * The two variables live in separate protected fields, and each getter returns its field as last
   * stored, which is null until it is assigned.
   */
  public abstract void setSuperGenreItemsViewModel(@Nullable SuperGenreItemsViewModel superGenreItemsViewModel);
  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

    public SuperGenreItemsViewModel getSuperGenreItemsViewModel() {
        return superGenreItemsViewModel;
    }

    public FilterViewModel getFilterViewModel() {
        return filterViewModel;
    }
}
