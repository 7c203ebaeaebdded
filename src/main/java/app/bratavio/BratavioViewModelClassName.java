package app.bratavio;

/**
 * Fully qualified view model name; moving or renaming that class means changing this string.
 */
public abstract class BratavioViewModelClassName {
    public static String getClassName() {
        return "jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio.BratavioViewModel";
    }
}
