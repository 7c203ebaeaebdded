/*
 * Supplies the topic RecycledViewPool from FeedViewHolderFactory, throwing NullPointerException if
 * null; each call yields a new pool.
 */
package app.feed.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TopicViewHolderProvider implements Factory {
  public static RecyclerView.RecycledViewPool provide(FeedViewHolderFactory feedViewHolderFactory) {
    return Preconditions.checkNotNullFromProvides(feedViewHolderFactory.createTopicViewHolder());
  }
}
