/*
 * Supplies the fully qualified news detail view model class name as text.
 */
package app.news;

public abstract class NewsDetailViewModelClassName {

    public static String viewModelClassName() {
        return "jp.ralvebex.android.dailystyling.ui.news.NewsDetailViewModel";
    }
}
