package app.itemfilter.dialog;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

/** Field injection for {@code ItemFilterBottomSheetFragment}. */
public abstract class FragmentFieldInjector {
  /** Sets the tracker of the fragment. */
  public static void injectViewModel(
      ItemFilterBottomSheetFragment instance, AnalyticsTracker viewModel) {
    // Replaces the fragment's tracker field; this method does no null check.
    instance.tracker = viewModel;
  }
}
