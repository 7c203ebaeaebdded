/*
 * Declares the one injection method for a news detail fragment.
 */
package app.news;

import jp.ralvebex.android.dailystyling.ui.news.NewsDetailFragment;

public interface NewsDetailMembersInjector {

    void injectMembers(NewsDetailFragment newsDetailFragment);
}
