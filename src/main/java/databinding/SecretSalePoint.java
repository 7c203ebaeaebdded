package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentSuperGenreItemSearchListBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_super_genre_item_search_list.xml. */
public class SecretSalePoint extends FragmentSuperGenreItemSearchListBinding {
  public SecretSalePoint(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
