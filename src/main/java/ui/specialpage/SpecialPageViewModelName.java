/*
 * Returns a fixed, fully qualified class name for the special page ViewModel.
 */
package ui.specialpage;

public abstract class SpecialPageViewModelName {
  public static String getViewModelClassName() {
    return "jp.ralvebex.android.dailystyling.ui.specialpage.SpecialPageViewModel";
  }
}
