/*
 * Holds a title, an action button, a divider and a RecyclerView passed in by a subclass, plus a
 * textView that the constructor looks up itself by id on the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  /**
   * Unlike the other fields it is not passed in but found with findViewById, so it is null when
   * the root has no view with that id.
   */
  public final android.widget.TextView textView;


    @NonNull
    public final Button actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , Button actionButton
        , View divider
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    // The lookup searches _root and all of its descendants.
    this.textView = (android.widget.TextView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.text_view);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
