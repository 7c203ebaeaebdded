/*
 * Holds the app bar, list and toolbar views of a question detail screen, together with the state
 * object bound to them. A concrete subclass supplies the view references and implements the
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailState;

public abstract class AbstractQaDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final QAListRecyclerView recyclerView2;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * This field changes only through a subclass's setViewModel. getViewModel returns it as is, and
   * it stays null until something is stored.
   */
  @Bindable
  protected QaDetailState viewModel3;

  protected AbstractQaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QAListRecyclerView recyclerView2, Toolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView2 = recyclerView2;
    this.toolbar2 = toolbar2;
  }

  /**
   * The subclass decides how the new state reaches the views.
   */
  public abstract void setViewModel(@Nullable QaDetailState viewModel);

    public QaDetailState getViewModel() {
        return viewModel3;
    }
}
