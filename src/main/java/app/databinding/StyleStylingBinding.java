/*
 * Gives typed access to a styling screen's views, a close button, a button, a header that is
 * itself a nested StylingItemBinding3, a list view and a toolbar. It also holds three values: a
 * StylingItem in mViewModel, a StyleStylingViewModel in mStylingItem and an untyped count, the
 * first two set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.styling.StylingItem;
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingRecyclerView;
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingViewModel;

public abstract class StyleStylingBinding extends ViewDataBinding {
  /**
   * Looked up by id on the root after super runs rather than passed in, so it is null if the
   * layout lacks that id.
   */
  public final android.widget.Button closeButton;


    public final AppCompatButton button;

    public final StylingItemBinding3 header;

    public final StyleStylingRecyclerView recyclerView;

    public final Toolbar toolbar;

    protected StylingItem mViewModel;

    protected StyleStylingViewModel mStylingItem;

    protected StyleStylingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, StylingItemBinding3 header,
            StyleStylingRecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = (android.widget.Button) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.close_button);
        this.button = button;
        this.header = header;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StylingItem viewModel);

    public abstract void setStylingItem(StyleStylingViewModel stylingItem);

  public StylingItem getViewModel() {
    return mViewModel;
  }
  protected Object mCount;

  /**
   * Only stores the value; it sets no flag and requests no rebind, so no view refreshes from this
   * call.
   */
  public void setCount(Object count) {
    this.mCount = count;
  }

  public Object getCount() {
    return mCount;
  }

    public StyleStylingViewModel getStylingItem() {
        return mStylingItem;
    }
}
