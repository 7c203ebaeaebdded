package app.dialog.changefavorite;

/**
 * Renaming or moving the view model class means updating this string.
 */
public abstract class ChangeFavoriteViewModelName {
    // Fully qualified class name used as the view model key.
    public static String getValue() {
        return "jp.ralvebex.android.dailystyling.ui.dialog.changefavorite.ChangeFavoriteViewModel";
    }
}
