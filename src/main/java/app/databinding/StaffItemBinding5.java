/*
 * Binds a ReviewMovieItemDpo to a staff-item card with an avatar image, a favorite button, a staff
 * icon and several text views. setViewModel and invalidateAll set dirty bits and request a rebind;
 * executeBindings reads ten values from the model, derives three visibility flags and a favorite
 * drawable, then writes all views together. The root and nine child views are found by binding tag
 * and a play image and guideline by id, all passed to the base class, which owns the fields.
 * Follow the getter calls rather than the local names to see which model value reaches which view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapters;
import app.binding.VisibilityBindingAdapters;
import resources.DrawableUtils;
import app.styling.ReviewMovieItemDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public class StaffItemBinding5 extends StaffProfileBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 and 11 hold the id-only views; the root is at 0 and the tag-found views at 1 to
        // 9, twelve slots in all.
        sViewsWithIds.put(R.id.image_button_play, 10);
        sViewsWithIds.put(R.id.guideline23, 11);
    }

    public StaffItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StaffItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout comes in through the base constructor, so the rootLayout field whose tag
        // is reset below belongs to the base class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[11]
            , (TextView) bindings[8]
            , (SimpleDraweeView) bindings[6]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (StaffIconView) bindings[9]
            , (TextView) bindings[7]
            );
        // Each tag-found view has its binding tag reset to null once mapped.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.staffIconView.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ReviewMovieItemDpo viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed and is ORed in so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change made during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        String viewModelBodyText = null;
        Long viewModelAudioLengthLabelLong = null;
        long viewModelAudioLengthLabel = 0L;
        String viewModelSubtitleText = null;
        boolean viewModelFooterVisible = false;
        String viewModelTitleOverlayText = null;
        ReviewMovieItemDpo viewModel = this.mViewModel;
        String viewModelTitleText = null;
        StaffIconView.TypeData viewModelAvatar = null;
        String viewModelFooterText = null;
        boolean viewModelTitleVisible = false;
        Drawable viewModelFavoritedViewModelCloseButtonGetContextGetDrawableRDrawableIcoFavoriteOnDraw = null;
        String viewModelImagePath = null;
        boolean viewModelItemDetailFlg = false;
        boolean viewModelFavorited = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value stays null or false, which hides titleText,
                // bodyText and badgeText, shows footerText, and picks the small favorite icon.
                if (viewModel != null) {
                    // read viewModel.bodyText
                    viewModelBodyText = viewModel.getLabelName();
                    // read viewModel.audioLengthLabel
                    viewModelAudioLengthLabelLong = viewModel.getHeight();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getColorName();
                    // read viewModel.titleOverlayText
                    viewModelTitleOverlayText = viewModel.getSizeName();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getStaffName();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getStaffImage();
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.getTitle();
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.isFavorite();
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getStylingImageUrl();
                    // read viewModel.itemDetailFlg
                    viewModelItemDetailFlg = viewModel.getItemDetailFlg();
                }
            // Bit 0x8 or 0x4 records the favorited branch; neither bit is read later in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFavorited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // safeUnbox turns a null height into 0, so nameText receives a count of 0 when the
                // model or its height is null; a height of 120 is passed on as 120.
                viewModelAudioLengthLabel = ViewDataBinding.safeUnbox(viewModelAudioLengthLabelLong);
                // read (viewModel.footerText) != (null)
                viewModelTitleVisible = viewModelFooterText != null;
                // read !viewModel.itemDetailFlg
                viewModelFooterVisible = !viewModelItemDetailFlg;
                // read viewModel.favorited ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
                viewModelFavoritedViewModelCloseButtonGetContextGetDrawableRDrawableIcoFavoriteOnDraw = viewModelFavorited ? DrawableUtils.getDrawable(closeButton.getContext(), jp.ralvebex.android.dailystyling.R.drawable.ico_favorite_pink) : DrawableUtils.getDrawable(closeButton.getContext(), jp.ralvebex.android.dailystyling.R.drawable.ico_favorite_small);
        }
        // Following the getters: nameText gets the height count, avatarImage the styling image
        // URL, titleText the size name, subtitleText the staff name, bodyText the color name,
        // footerText the label name, staffIconView the staff image and badgeText the title.
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapters.setCount(this.nameText, viewModelAudioLengthLabel);
            this.avatarImage.setImageURI(viewModelImagePath);
            // The favorite button shows ico_favorite_pink when the item is favorited and
            // ico_favorite_small otherwise, each loaded from the button's context on every pass.
            ViewBindingAdapters.setImageDrawable(this.closeButton, viewModelFavoritedViewModelCloseButtonGetContextGetDrawableRDrawableIcoFavoriteOnDraw);
            TextBindingAdapter.setText(this.titleText, viewModelTitleOverlayText);
            // titleText and bodyText receive itemDetailFlg as their visible flag while footerText
            // receives its negation, so the two groups always get opposite flags.
            VisibilityBindingAdapters.setVisible(this.titleText, viewModelItemDetailFlg);
            TextBindingAdapter.setText(this.subtitleText, viewModelTitleText);
            TextBindingAdapter.setText(this.bodyText, viewModelSubtitleText);
            VisibilityBindingAdapters.setVisible(this.bodyText, viewModelItemDetailFlg);
            TextBindingAdapter.setText(this.footerText, viewModelBodyText);
            VisibilityBindingAdapters.setVisible(this.footerText, viewModelFooterVisible);
            this.staffIconView.setType(viewModelAvatar);
            TextBindingAdapter.setText(this.badgeText, viewModelFooterText);
            // badgeText's visible flag is true only when the title is non-null.
            VisibilityBindingAdapters.setVisible(this.badgeText, viewModelTitleVisible);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the model can be set only through setViewModel.
        return false;
    }
}
