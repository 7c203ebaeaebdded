/*
 * Injection entry point that fills the fields of an ImageSearchFragment.
 */
package imagesearch;

import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchFragment;

public interface ImageSearchView {
    void injectImageSearch(ImageSearchFragment imageSearchFragment);
}
