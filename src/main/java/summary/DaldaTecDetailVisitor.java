package summary;

import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.DaldaTecDetailFragment;

/**
 * Callback that receives a DaldaTecDetailFragment; the implementation decides what to do
 * with it.
 */
public interface DaldaTecDetailVisitor {
    void inject(DaldaTecDetailFragment fragment);
}
