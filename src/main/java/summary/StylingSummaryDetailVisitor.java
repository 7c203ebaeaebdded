/*
 * Declares the call that fills a StylingSummaryDetailFragment's injected fields.
 */
package summary;

import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailFragment;

public interface StylingSummaryDetailVisitor {
    void inject(StylingSummaryDetailFragment fragment);
}
