/*
 * Holds a styling filter screen (a filter list, a footer with clear and search buttons, and a
 * toolbar) plus its StylingFilterViewModel. The constructor adds two alias fields over existing
 * views. Subclasses implement setViewModel, and getViewModel reads the stored model back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StylingFilterViewModel;

public abstract class StylingFilterBinding extends ViewDataBinding {
  /**
   * Refers to the same button object as clearButton, so a listener set through either name
   * replaces the one set through the other.
   */
  public final android.widget.Button closeButton;
  /**
   * Refers to the same view as modalRecycler.
   */
  public final StyleStylingFilterRecyclerView filterRecyclerView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final StyleStylingFilterRecyclerView modalRecycler;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected StylingFilterViewModel mViewModel;

  protected StylingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearButton, LinearLayout footerLayout, StyleStylingFilterRecyclerView modalRecycler,
      Button searchButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = clearButton;
    this.filterRecyclerView = modalRecycler;
    this.clearButton = clearButton;
    this.footerLayout = footerLayout;
    this.modalRecycler = modalRecycler;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how the model reaches the filter list and buttons.
   */
  public abstract void setViewModel(@Nullable StylingFilterViewModel viewModel);

    public StylingFilterViewModel getViewModel() {
        return mViewModel;
    }
}
