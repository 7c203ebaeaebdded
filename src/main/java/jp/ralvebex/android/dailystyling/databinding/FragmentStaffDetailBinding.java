/*
 * Binds the staff detail screen and is the one binding here whose executeBindings fills views from
 * data. When mViewModel is a StaffDetailViewModel, the binding observes two LiveData values from
 * it: items in slot 0 feed the list, and staffState in slot 1 feeds the name, error message,
 * follower count and the included header. A change in either LiveData reaches onFieldChange, which
 * sets a dirty bit and triggers another pass. executeBindings rereads both values each time and
 * then runs the included header's bindings.
 */
package jp.ralvebex.android.dailystyling.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.R;

/** Binding for res/layout/fragment_staff_detail.xml, as the data-binding compiler writes it. */
public class FragmentStaffDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button backButton;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.MessageView messageView;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView itemList;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final app.databinding.GuidelineBinding productStyleView;
  @NonNull
  public final android.widget.TextView countText;
  @Nullable
  protected Object mViewModel;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * The 7 is the size of the binding array and matches the value passed to mapBindings below.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  static {
    // The included profile header takes slot 5, which is why the ids below skip from 4 to 6.
    sIncludes.setIncludes(0, new String[] {"view_staff_detail_profile_header"}, new int[] {5}, new int[] {R.layout.view_staff_detail_profile_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.message_view, 2);
    sViewsWithIds.put(R.id.item_list, 3);
    sViewsWithIds.put(R.id.name_text, 4);
    sViewsWithIds.put(R.id.count_text, 6);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStaffDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root, 1 to 4 the back button, message view, item list and name text, 5 the included
    // header, 6 the count text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentStaffDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields, matching the two LiveData slots registered in executeBindings.
    super(bindingComponent, root, 2);
    this.backButton = (android.widget.Button) bindings[1];
    this.messageView = (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[2];
    this.itemList = (jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView) bindings[3];
    this.nameText = (android.widget.TextView) bindings[4];
    // Slot 5 holds the included layout's binding rather than a view, so it is cast to a binding
    // type.
    this.productStyleView = (app.databinding.GuidelineBinding) bindings[5];
    this.countText = (android.widget.TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Accepts any object, but executeBindings reads it only if it is a StaffDetailViewModel; any
   * other value binds the views as empty.
   */
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is viewModel.items: a new value rebinds the list; slot 1 is viewModel.staffState, the header.
    if (localFieldId == 0 || localFieldId == 1) {
      // The 0x2 bit is only OR-ed in here. Returning true tells the base class that a rebind is
      // needed.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    // The flags are cleared before the reads, so a LiveData change that arrives during this pass
    // sets a bit again and is not lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<?> items = mViewModel instanceof app.staffdetail.StaffDetailViewModel
        ? ((app.staffdetail.StaffDetailViewModel) mViewModel).getItems() : null;
    // Registration only observes while a lifecycle owner is set on the binding. Passing null drops
    // the observer from an earlier view model.
    updateLiveDataRegistration(0, items);
    // A null items value gives setListItems null rather than keeping the old list.
    itemList.setListItems(items == null ? null : (java.util.List<app.listitem.BaseListItem>) items.getValue());
    androidx.lifecycle.LiveData<app.staffdetail.StaffDetailState> staffState = mViewModel instanceof app.staffdetail.StaffDetailViewModel
        ? ((app.staffdetail.StaffDetailViewModel) mViewModel).getStaffState() : null;
    updateLiveDataRegistration(1, staffState);
    // Every text and the header below use null when there is no state, so a missing view model
    // clears the screen.
    app.staffdetail.StaffDetailState state = staffState == null ? null : staffState.getValue();
    nameText.setText(state == null ? null : state.getStaffName());
    // The message view (its retry button) shows only for a staff that failed to load.
    messageView.setVisibility(state == null || state.getStaffError() == null ? View.GONE : View.VISIBLE);
    // The message text is taken from the state using the message view's own context, so its
    // resources resolve in that view's configuration.
    messageView.setMessage(state == null ? null : state.getErrorMessage(messageView.getContext()));
    // The header gets the whole state, even null, and its views are not refreshed until
    // executeBindingsOn runs below.
    productStyleView.setModel(state);
    // A null follow count clears the text. Otherwise the count is the single format argument of
    // the follower count string.
    countText.setText(state == null || state.getFollowCount() == null ? null
        : countText.getResources().getString(R.string.staff_detail_follower_count, state.getFollowCount()));
    // Runs last so that the header binds the state passed to setModel above in this same pass.
    executeBindingsOn(productStyleView);
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_staff_detail, null, false);
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_staff_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentStaffDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
