package app.itemfilter.dialog;

/** Provides the fully qualified class name of {@code FilterViewModel}. */
public abstract class FilterViewModelKeys {
  /**
   * The class name is a plain string literal, so renaming that class will not update it.
   */
  public static String getViewModelClassName() {
    return "jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel";
  }
}
