/*
 * Holds the four views of a tabbed pager layout as final fields set once by the constructor. It
 * declares no variables and overrides nothing, so setVariable, executeBindings and the other
 * abstract ViewDataBinding methods are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TutorialTabsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TabLayout tabLayout;

  protected TutorialTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewPager2 viewPager, Button actionButton, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
  }
}
