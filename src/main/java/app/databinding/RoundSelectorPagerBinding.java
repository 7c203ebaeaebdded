/*
 * Holds a RoundSelector, a FrameLayout and a ViewPager2 for subclasses, storing them in that
 * argument order. With no variables declared, the class adds nothing to ViewDataBinding beyond
 * keeping these three views reachable as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public abstract class RoundSelectorPagerBinding extends ViewDataBinding {
  @NonNull
  public final RoundSelector selector;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ViewPager2 pager;

  protected RoundSelectorPagerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RoundSelector selector, @NonNull FrameLayout layout,
      @NonNull ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selector = selector;
    this.layout = layout;
    this.pager = pager;
  }
}
