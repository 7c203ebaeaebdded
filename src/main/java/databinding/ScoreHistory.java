package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentDaldaTecListBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_styling_summary_list.xml (DaldaTecListFragment binds it as FragmentDaldaTecListBinding). */
public class ScoreHistory extends FragmentDaldaTecListBinding {
  public ScoreHistory(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
