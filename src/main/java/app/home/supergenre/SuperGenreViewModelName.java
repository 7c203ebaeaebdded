package app.home.supergenre;

/**
 * Renaming or moving the view model class means updating this string.
 */
public abstract class SuperGenreViewModelName {
    // Fully qualified class name used as the view model key.
    public static String getValue() {
        return "jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreViewModel";
    }
}
