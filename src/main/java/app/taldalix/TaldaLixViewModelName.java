package app.taldalix;

public abstract class TaldaLixViewModelName {
    /**
     * Full class name as a literal; renaming or moving that class won't update it.
     */
    public static String viewModelClassName() {
        return "jp.ralvebex.android.dailystyling.ui.home.taldalix.TaldaLixViewModel";
    }
}
