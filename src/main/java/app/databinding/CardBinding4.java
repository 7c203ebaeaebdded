package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for res/layout/view_holder_item_card.xml: an item card, bound as ItemColorBinding binds an item row. */
public class CardBinding4 extends ItemColorBinding {
  public CardBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
