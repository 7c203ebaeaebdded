package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentStylingSummaryListBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_styling_summary_list.xml (StylingSummaryListFragment binds it as FragmentStylingSummaryListBinding). */
public class ScoreHistory extends FragmentStylingSummaryListBinding {
  public ScoreHistory(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
