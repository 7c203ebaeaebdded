/*
 * Builds the binding for the empty live movie layout by passing the component and root straight to
 * ViewHolderLiveMovieEmptyBinding, which does all view lookup and binding; nothing is added here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import databinding.ViewHolderLiveMovieEmptyBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/view_holder_live_movie_empty.xml. */
public class ItemNameBinding2 extends ViewHolderLiveMovieEmptyBinding {
  public ItemNameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
