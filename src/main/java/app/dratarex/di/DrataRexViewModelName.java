package app.dratarex.di;

public abstract class DrataRexViewModelName {
    public static String name() {
        // Literal class name; moving or renaming DrataRexViewModel does not update this string.
        return "jp.ralvebex.android.dailystyling.ui.style.topics.DrataRexViewModel";
    }
}
