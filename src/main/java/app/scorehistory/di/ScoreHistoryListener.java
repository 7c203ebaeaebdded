/*
 * Declares one callback that receives a ScoreHistoryFragment2 and returns nothing.
 */
package app.scorehistory.di;

import jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryFragment2;

public interface ScoreHistoryListener {

    void onScoreHistoryChanged(ScoreHistoryFragment2 fragment);
}
