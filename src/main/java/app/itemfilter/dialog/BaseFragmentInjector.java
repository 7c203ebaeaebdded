package app.itemfilter.dialog;

/**
 * HiltBottomSheetFragment casts its generated component to this type and calls it.
 */
public interface BaseFragmentInjector {
  /** Injects dependencies into the fragment. */
  void injectFragment(ItemFilterBottomSheetFragment fragment);
}
