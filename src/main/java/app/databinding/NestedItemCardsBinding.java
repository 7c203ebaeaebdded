/*
 * Abstract binding that holds an ItemCardRecyclerView and a NestedScrollableHost, with a
 * CardListItem as its bound variable for a concrete subclass to apply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.CardListItem;
import jp.ralvebex.android.dailystyling.ui.common.ItemCardRecyclerView;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;

public abstract class NestedItemCardsBinding extends ViewDataBinding {
  @NonNull
  public final ItemCardRecyclerView cardList;
  @NonNull
  public final NestedScrollableHost host;
  protected CardListItem viewModel;
  /**
   * The host precedes the card list in the arguments, which is the reverse of the field order.
   */
  protected NestedItemCardsBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull NestedScrollableHost host,
    @NonNull ItemCardRecyclerView itemCardRecyclerView) {
    super(obj, view, i);
    this.host = host;
    this.cardList = itemCardRecyclerView;
  }
  /**
   * The getter reads the protected field, which stays null until it is assigned.
   */
  public abstract void setViewModel(@Nullable CardListItem cardListItem);

    public CardListItem getViewModel() {
        return viewModel;
    }
}
