/*
 * Gives typed access to one button and two text views inside an inflated item layout whose root is
 * a ConstraintLayout. inflate() builds the view tree from the layout resource and adds it to the
 * parent itself when asked, then hands the root to bind(). bind() looks up each child by id in a
 * fixed order and either returns a binding or throws an exception naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.R;

public final class BodygramDetailItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton buttonBratavio;

  public final TextView textFreeShipping;

  public final TextView textHowToBratavio;

  private BodygramDetailItemBinding(ConstraintLayout rootView,
      MaterialButton buttonBratavio, TextView textFreeShipping,
      TextView textHowToBratavio) {
    this.rootView = rootView;
    this.buttonBratavio = buttonBratavio;
    this.textFreeShipping = textFreeShipping;
    this.textHowToBratavio = textHowToBratavio;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BodygramDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand, so root is the
    // inflated view and not the parent. When attachToParent is true, parent must be non-null or
    // addView() throws.
    View root = inflater.inflate(R.layout.view_holder_item_detail_bratavio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BodygramDetailItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing child's id.
    // Children after that one are never searched.
    missingId: {
      id = R.id.button_bratavio;
      MaterialButton buttonBratavio = ViewBindings.findChildViewById(rootView, R.id.button_bratavio);
      if (buttonBratavio == null) {
        break missingId;
      }

      id = R.id.text_free_shipping;
      TextView textFreeShipping = ViewBindings.findChildViewById(rootView, R.id.text_free_shipping);
      if (textFreeShipping == null) {
        break missingId;
      }

      id = R.id.text_how_to_bratavio;
      TextView textHowToBratavio = ViewBindings.findChildViewById(rootView, R.id.text_how_to_bratavio);
      if (textHowToBratavio == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BodygramDetailItemBinding((ConstraintLayout) rootView, buttonBratavio,
          textFreeShipping, textHowToBratavio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
