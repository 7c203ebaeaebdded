package app.news;

import se.b_2;
import se.c_2;

public abstract class NewsDetailViewModelKey implements c_2 {

    /**
     * The key comes from the class-name string alone, nothing else.
     */
    public static String viewModelKey() {
        return (String) b_2.e(NewsDetailViewModelClassName.viewModelClassName());
    }
}
