package app.feed.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StylingViewHolderProvider implements se.c_2 {
  /**
   * Returns a new pool on every call, so views share it only when they reuse one instance.
   */
  public static RecyclerView.RecycledViewPool provide(FeedViewHolderFactory feedViewHolderFactory) {
    return se.b_2.e(feedViewHolderFactory.createStylingViewHolder());
  }
}
