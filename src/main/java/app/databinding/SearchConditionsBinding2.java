/*
 * Binds a static summary row for search conditions. It maps the root and three views by id and
 * hands them to SummaryBinding, but it has no bound variables, so a rebind only clears its pending
 * flag. invalidateAll sets the single flag 0x1, which makes hasPendingBindings report true until
 * executeBindings runs, and setVariable accepts no variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class SearchConditionsBinding2 extends app.databinding.SummaryBinding {
  private  final ConstraintLayout rootLayout;
  public SearchConditionsBinding2(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root layout; the viewsWithIds table places search_by_conditions at 1, divider
    // at 2 and sub_title at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private SearchConditionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 2 (divider), slot 1 (search_by_conditions) and slot 3 (sub_title), in that
    // order.
    super(bindingComponent, root, 0
        ,(View) bindings[2]
        ,(TextView) bindings[1]
        ,(TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0]
    ;
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public  boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public  void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  protected  void executeBindings() {
    // No bound variables; only the pending flags are cleared.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  private long dirtyFlags = -1L;
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.search_by_conditions, 1);
    viewsWithIds.put(R.id.divider, 2);
    viewsWithIds.put(R.id.sub_title, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
