package posthistory;

/** Module holding the tab index passed to the post history screen. */
public final class PostHistoryArgs {
  /**
   * Not range checked; any int is handed to the store and the action creator.
   */
  private final int tabIndex;

  public PostHistoryArgs(int tabIndex) {
    this.tabIndex = tabIndex;
  }

  public final int getTabIndex() {
    return tabIndex;
  }
}
