/*
 * Holds a dot indicator and a topic list for data binding with a list of items and a position,
 * whose setters subclasses supply. getPosition reads back the index field and getItems the items
 * field; both keep the Java defaults, 0 and null, until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.common.DotIndicator;
import jp.ralvebex.android.dailystyling.ui.common.recycler.TopicRecyclerView;

public abstract class TopicBinding extends ViewDataBinding {

  public final DotIndicator indicator;
  public final TopicRecyclerView topicRecycler;

  protected int index;

  protected List items;

  protected TopicBinding(Object bindingComponent, View view, int localFieldCount
    , DotIndicator indicator
    , TopicRecyclerView topicRecycler
    ) {
    super(bindingComponent, view, localFieldCount);
    this.indicator = indicator;
    this.topicRecycler = topicRecycler;
  }

  public abstract void setPosition( int index);


  public abstract void setItems( List items);

    public List getItems() {
        return items;
    }

    public int getPosition() {
        return index;
    }
}
