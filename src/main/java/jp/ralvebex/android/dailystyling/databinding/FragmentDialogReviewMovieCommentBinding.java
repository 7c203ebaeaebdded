/*
 * Binds the review comment dialog layout. The constructor casts nine views into typed fields for
 * the dialog code to fill: a close button, name, avatar, count, body, tag and date texts, a
 * flexbox tag list and a category container. The binding declares no variables and observes
 * nothing. Its dirty flags only record that the first rebind is still pending, and executeBindings
 * clears them.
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

/** Binding for res/layout/fragment_dialog_review_movie_comment.xml, as the data-binding compiler writes it. */
public class FragmentDialogReviewMovieCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeButton;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
  @NonNull
  public final android.widget.TextView countText;
  @NonNull
  public final android.widget.TextView bodyText;
  @NonNull
  public final android.widget.TextView tagText;
  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout tagList;
  @NonNull
  public final android.widget.LinearLayout category;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values 1 to 9 are slots in the mapBindings array. Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.avatar_image, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.body_text, 5);
    sViewsWithIds.put(R.id.tag_text, 6);
    sViewsWithIds.put(R.id.date_text, 7);
    sViewsWithIds.put(R.id.tag_list, 8);
    sViewsWithIds.put(R.id.category, 9);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDialogReviewMovieCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root at slot 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentDialogReviewMovieCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: no LiveData or observable is registered by this binding.
    super(bindingComponent, root, 0);
    this.closeButton = (android.widget.Button) bindings[1];
    this.nameText = (android.widget.TextView) bindings[2];
    // The avatar is a SimpleDraweeView, so it is cast to that type rather than to a plain
    // ImageView.
    this.avatarImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
    this.countText = (android.widget.TextView) bindings[4];
    this.bodyText = (android.widget.TextView) bindings[5];
    this.tagText = (android.widget.TextView) bindings[6];
    this.dateText = (android.widget.TextView) bindings[7];
    this.tagList = (com.google.android.flexbox.FlexboxLayout) bindings[8];
    this.category = (android.widget.LinearLayout) bindings[9];
    setRootTag(root);
    // invalidateAll runs last, after every field is assigned, so a scheduled rebind never sees an
    // unset field.
    invalidateAll();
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
    // Returns false for every id, so setting a layout variable through this generic path always
    // reports that it was not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentDialogReviewMovieCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes are not applied and the view is not
    // attached; the caller must add it itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_review_movie_comment, null, false);
  }

  @NonNull
  public static FragmentDialogReviewMovieCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_review_movie_comment, root, attachToRoot);
  }

  @NonNull
  public static FragmentDialogReviewMovieCommentBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view if there is one; otherwise it binds the view
    // as this layout.
    return DataBindingUtil.bind(view);
  }
}
