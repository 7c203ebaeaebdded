/*
 * Binds a PostHistoryReviewViewModel to a screen with a PostHistoryReviewRecyclerView and an
 * included message view. It observes three local fields, each setting its own bit in dirtyFlags:
 * the error-text LiveData in slot 0, the included MessageViewBinding in slot 1 and the items
 * LiveData in slot 2. executeBindings uses bit masks to refresh only the parts affected by the set
 * bits. It then runs the included binding, so that binding's new title and message are applied in
 * the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.review.PostHistoryReviewRecyclerView;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.review.PostHistoryReviewViewModel;

public class PostHistoryReviewBinding2 extends PostHistoryReviewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The included view_message_view layout sits inside root slot 0 and fills binding slot 2 of
    // the three slots that mapBindings returns; no views are mapped by plain id.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"view_message_view"},
      new int[] {2},
      new int[] {R.layout.view_message_view});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public PostHistoryReviewBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PostHistoryReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (MessageViewBinding) bindings[2], (PostHistoryReviewRecyclerView) bindings[1]);
    setContainedBinding(this.includedLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reviewRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 marks a full refresh. The included layout is invalidated as well, so its own
        // bindings rerun too.
        dirtyFlags = 0x10l;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, even when this binding's own flags are
    // clear.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  private boolean onMessageChanged(LiveData message, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onMessageBindingChanged(MessageViewBinding messageBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onReviewsChanged(LiveData reviews, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMessageChanged((LiveData) object, fieldId);
      case 1 :
        return onMessageBindingChanged((MessageViewBinding) object, fieldId);
      case 2 :
        return onReviewsChanged((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding's LiveData observers follow the same lifecycle owner
    // as this binding.
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable PostHistoryReviewViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x8 falls inside both the 0x19 and 0x1c masks, so a new view model rereads the
        // message and the items but leaves the retry title alone.
        dirtyFlags |= 0x8l;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    List androidxLifecycleLiveDataGetValuePostHistoryReviewViewModelReviews = null;
    LiveData postHistoryReviewViewModelReviews = null;
    LiveData postHistoryReviewViewModelMessage = null;
    java.lang.String androidxLifecycleLiveDataGetValuePostHistoryReviewViewModelMessage = null;

    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    PostHistoryReviewViewModel viewModel = this.viewModel;
    // Mask 0x1d is 0x10 | 0x08 | 0x04 | 0x01. Bit 0x02, set when the included binding changes, is
    // in none of the masks, so such a change only reaches executeBindingsOn at the end.
    if ((dirtyFlags & 0x1dl) != 0) {


            // Mask 0x19 covers a full refresh, a new view model and a new message value. For
            // example, flags of 0x4 alone, from the items LiveData, give 0x4 & 0x19 = 0 and skip
            // this block.
            if ((dirtyFlags & 0x19l) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    postHistoryReviewViewModelMessage = viewModel.getErrorText();
                }
                // Registers the getErrorText LiveData in slot 0, so its later emissions set bit
                // 0x1 through onMessageChanged.
                updateLiveDataRegistration(0, postHistoryReviewViewModelMessage);


                if (postHistoryReviewViewModelMessage != null) {
                    // read viewModel.message.getValue()
                    androidxLifecycleLiveDataGetValuePostHistoryReviewViewModelMessage = (java.lang.String) postHistoryReviewViewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1cl) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reviews
                        postHistoryReviewViewModelReviews = viewModel.getItems();
                    }
                    // Slot 2 holds the items LiveData, whose emissions set bit 0x4 through
                    // onReviewsChanged.
                    updateLiveDataRegistration(2, postHistoryReviewViewModelReviews);


                    if (postHistoryReviewViewModelReviews != null) {
                        // read viewModel.reviews.getValue()
                        androidxLifecycleLiveDataGetValuePostHistoryReviewViewModelReviews = (List) postHistoryReviewViewModelReviews.getValue();
                    }
            }
    }
    if ((dirtyFlags & 0x10l) != 0) {
        // The retry title is a fixed string resource, so it is set only on a full refresh (0x10).
        this.includedLayout.setTitle(getRoot().getResources().getString(R.string.common_retry));
    }
    if ((dirtyFlags & 0x19l) != 0) {
        this.includedLayout.setMessage(androidxLifecycleLiveDataGetValuePostHistoryReviewViewModelMessage);
    }
    if ((dirtyFlags & 0x1cl) != 0) {
        this.reviewRecyclerView.setItems(androidxLifecycleLiveDataGetValuePostHistoryReviewViewModelReviews);
    }
    // Runs last so that the included layout binds the title and message just handed to it.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
