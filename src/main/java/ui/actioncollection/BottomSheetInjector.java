/*
 * Injection entry point for a ScoreDetailSheetFragment; HiltBottomSheetFragment casts its
 * component to this type.
 */
package ui.actioncollection;

import actioncollection.ScoreDetailSheetFragment;

public interface BottomSheetInjector {
    void inject(ScoreDetailSheetFragment scoreDetailSheetFragment);
}
