package ui.actioncollection;

/**
 * HiltBottomSheetFragment casts its component to this type before injecting.
 */
public interface BottomSheetInjector {
    void inject(ScoreDetailSheetFragment scoreDetailSheetFragment);
}
