/*
 * Returns the fully qualified class name of StyleTopicsViewModel as a fixed string.
 */
package app.styletopics.di;

public abstract class StyleTopicsViewModelName {
    public static String name() {
        return "jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsViewModel";
    }
}
