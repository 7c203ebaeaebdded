/*
 * Binds an AnswerItem to an answer row. The user's names, the avatar URL, the title, the formatted
 * posting time and the helpful count go to text and image views, and an image list shows the
 * answer's pictures. Three flags pick drawables, a text color, a visibility and clickability.
 * Setting the model or invalidating only raises bits in mDirtyFlags and requests a rebind;
 * executeBindings takes and clears them under the lock, reads every getter once and writes all
 * views in one pass. No observable fields are registered, so later changes inside the model need
 * another setViewModel or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;

import app.qa.answer.AnswerItem;

import app.binding.BindingAdapters;

import resources.DrawableUtils;

import jp.ralvebex.android.dailystyling.R;

import jp.ralvebex.android.dailystyling.ui.qa.list.QaAnswerImageList;

public class QaAnswerItemBinding2 extends QaAnswerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The four views without binding expressions are found by id and put in slots 11 to 14,
        // after the bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.background_comment, 11);
        sViewsWithIds.put(R.id.answer_icon, 12);
        sViewsWithIds.put(R.id.bottom_divider_images, 13);
        sViewsWithIds.put(R.id.helpful_count_message, 14);
    }

    public QaAnswerItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots. The root ConstraintLayout in slot 0 is passed to the superclass like the
        // other views instead of being kept in a field here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private QaAnswerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects and clears the tags on the eleven
        // bound views, slots 0 to 10. It then marks the root as owned by this binding and
        // schedules the first bind.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (View) bindings[11], (View) bindings[13], (AppCompatImageButton) bindings[3], (ImageFilterView) bindings[9], (TextView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[14], (QaAnswerImageList) bindings[7], (View) bindings[1], (TextView) bindings[5], (SimpleDraweeView) bindings[2], (TextView) bindings[4]);
        this.closeButton.setTag(null);
        this.filterImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.answerImageList.setTag(null);
        this.answerDivider.setTag(null);
        this.userNameText.setTag(null);
        this.userAvatar.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 0x2; the 0x3 mask in executeBindings treats it like a new
        // model.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AnswerItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerItem viewModel = this.viewModel;
        boolean viewModelFollowable = false;
        String viewModelTitle = null;
        String viewModelUserImageUrl = null;
        String viewModelShortName = null;
        boolean viewModelHasAnswerImages = false;
        String viewModelPostedAt = null;
        List viewModelAnswerImages = null;
        String viewModelLongName = null;
        int viewModelFollowableTextColor = 0;
        int viewModelFollowableVisibility = 0;
        Drawable viewModelFollowingUserDrawable = null;
        String viewModelCountText = null;
        Drawable viewModelIsHelpfulDrawable = null;

        // With a null model the flags are false and the count is 0. closeButton is GONE, countText
        // takes the text_secondary color and answerDivider is not clickable. The image list is
        // hidden through setVisibleIf and gets a null list. Every text is null except dateText,
        // which still shows the count pattern formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelFollowingUser = false;
            long viewModelCount = 0L;
            boolean viewModelIsHelpful = false;
            if (viewModel != null) {
                viewModelFollowable = viewModel.isFollowable();
                viewModelTitle = viewModel.getTitle();
                viewModelUserImageUrl = viewModel.getUserImageUrl();
                viewModelShortName = viewModel.getShortName();
                viewModelFollowingUser = viewModel.isFollowingUser();
                viewModelHasAnswerImages = viewModel.hasAnswerImages();
                viewModelCount = viewModel.getCount();
                // formatPostedAt is handed the root view's context to build the posting time
                // string.
                viewModelPostedAt = viewModel.formatPostedAt(getRoot().getContext());
                viewModelIsHelpful = viewModel.isHelpful();
                viewModelAnswerImages = viewModel.getAnswerImages();
                viewModelLongName = viewModel.getLongName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelFollowable) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelFollowingUser) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsHelpful) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // followable does three things: it colors countText (azure when true, text_secondary
            // otherwise), shows or hides closeButton, and makes answerDivider clickable.
            viewModelFollowableTextColor = viewModelFollowable ? getColorFromResource(countText, R.color.azure) : getColorFromResource(countText, R.color.text_secondary);
            viewModelFollowableVisibility = viewModelFollowable ? View.VISIBLE : View.GONE;
            // ic_ico_follow_copy is used while the user is followed and ic_ico_follow otherwise,
            // resolved with closeButton's context.
            viewModelFollowingUserDrawable = DrawableUtils.getDrawable(closeButton.getContext(), viewModelFollowingUser ? R.drawable.ic_ico_follow_copy : R.drawable.ic_ico_follow);
            // The long count is the single argument to the com_label_person_count pattern; for
            // example, a count of 12 is passed as 12L. String.format uses the default locale.
            viewModelCountText = String.format(dateText.getResources().getString(R.string.com_label_person_count), viewModelCount);
            // Both isHelpful branches load through DrawableUtils with filterImage's context; only
            // the resource id differs.
            viewModelIsHelpfulDrawable = viewModelIsHelpful ? DrawableUtils.getDrawable(filterImage.getContext(), R.drawable.ic_is_not_helpful) : DrawableUtils.getDrawable(filterImage.getContext(), R.drawable.ic_is_helpful);
        }
        // Texts go through TextBindingAdapter. titleText receives the posting time, dateText the
        // count text, countText the title, nameText the short name and userNameText the long name.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageDrawable(this.closeButton, viewModelFollowingUserDrawable);
            this.closeButton.setVisibility(viewModelFollowableVisibility);
            ImageBindingAdapter.setImageDrawable(this.filterImage, viewModelIsHelpfulDrawable);
            TextBindingAdapter.setText(this.nameText, viewModelShortName);
            TextBindingAdapter.setText(this.titleText, viewModelPostedAt);
            TextBindingAdapter.setText(this.dateText, viewModelCountText);
            // Visibility follows hasAnswerImages, while the images come from getAnswerImages
            // separately, so each getter alone decides its part.
            BindingAdapters.setVisibleIf(this.answerImageList, viewModelHasAnswerImages);
            this.answerImageList.setImages(viewModelAnswerImages);
            this.answerDivider.setClickable(viewModelFollowable);
            TextBindingAdapter.setText(this.userNameText, viewModelLongName);
            this.userAvatar.setImageURI(viewModelUserImageUrl);
            TextBindingAdapter.setText(this.countText, viewModelTitle);
            this.countText.setTextColor(viewModelFollowableTextColor);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
