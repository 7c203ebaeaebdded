/*
 * Callback that receives a RankingBrandFragment through its single accept method.
 */
package app.brand;

import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandFragment;

public interface BrandCallback {
    void accept(RankingBrandFragment brandFragment);
}
