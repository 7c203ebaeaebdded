/*
 * Declares the one method that injects into a KeywordSearchFragment.
 */
package app.search;

import jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchFragment;

public interface SearchKeywordCallback {
    void inject(KeywordSearchFragment keywordSearchFragment);
}
