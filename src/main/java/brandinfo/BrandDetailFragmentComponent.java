package brandinfo;

import jp.ralvebex.android.dailystyling.ui.brand.BrandDetailFragment;

/**
 * Built by BrandComponent; inject fills a BrandDetailFragment's dependency fields.
 */
public interface BrandDetailFragmentComponent {
    void inject(BrandDetailFragment instance);
}
