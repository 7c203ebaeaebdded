/*
 * Binds a SettingBrandDpo and a boolean flag to a brand row: logo, name, four genre icons and a
 * follow button whose background, text colour and label depend on whether the brand is followed.
 * Each setter raises a bit in dirtyFlags (0x1 for the view model, 0x2 for the flag, while
 * invalidateAll sets 0x4) and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and rewrites only the views whose inputs changed. The flag decides whether
 * actionButton or iconView is visible.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.dpo.SettingBrandDpo;
import jp.ralvebex.android.dailystyling.R;

public class FollowButtonBinding extends FollowButtonBindingBase {

    /**
     * No included layouts and no id map, so mapBindings locates all nine views through their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Kept in this class at index 8 rather than in the base class; its visibility is always the
     * opposite of actionButton's after a flag bind.
     */
    @NonNull
    private final ImageView iconView;

    public FollowButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array; index 0 is the root ConstraintLayout and index 8 is
        // iconView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FollowButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Indexes 1 to 7 go to the base class view fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
        );
        // Clears the tags mapBindings read, so the views no longer carry binding markers once they
        // are mapped.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.photoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[8];
        this.iconView.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        this.chevronImage.setTag(null);
        // Ties this binding to root, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock the setters use, so it sees bits raised by a
        // concurrent setter.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both
            // nonzero), so the next pass refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setFlag(boolean flag) {
        // The value is stored before the bit is raised and the rebind requested, so the pass that
        // handles bit 0x2 reads the new value.
        this.hasPendingBinding = flag;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0x6, so a flag change updates just the actionButton and
            // iconView visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingBrandDpo viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 falls only in mask 0x5, so a new view model refreshes the logo, texts, genre
            // icons and button styling but leaves the button and icon visibility as it was.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so no rebind is ever
        // triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and the field is zeroed in one locked step, so a setter running
        // during this pass raises fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both inputs are read once into locals, so the whole pass works from one consistent view
        // model and flag.
        SettingBrandDpo viewModel = mViewModel;
        boolean flag = hasPendingBinding;
        String viewModelLogoImage = null;
        String buttonTitleText = null;
        boolean buttonClickable = false;
        int viewModelHasGenre1001ViewVISIBLEViewGONE = 0;
        int viewModelHasGenre1002ViewVISIBLEViewGONE = 0;
        int viewModelHasGenre1003ViewVISIBLEViewGONE = 0;
        int viewModelHasGenre1005ViewVISIBLEViewGONE = 0;
        Drawable buttonContainerBackground = null;
        int buttonTextColor = 0;
        String buttonText = null;
        int actionButtonAndroidVisibilityVISIBLEVISIBLEGONE = 0;
        int iconViewAndroidVisibilityVISIBLEGONE = 0;
        // With a null view model every read is skipped: title and logo become null, clickable is
        // false, every genre icon is GONE and the button takes its not-following look.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean viewModelHasGenre1001 = false;
            boolean viewModelHasGenre1002 = false;
            boolean viewModelHasGenre1003 = false;
            boolean viewModelHasGenre1005 = false;
            boolean viewModelFollowing = false;
            if (viewModel != null) {
                // read viewModel.hasGenre1001
                viewModelHasGenre1001 = viewModel.hasGenre1001();
                // read viewModel.logoImage
                viewModelLogoImage = viewModel.getLogoImage();
                // read viewModel.clickable
                buttonClickable = viewModel.isClickable();
                // read viewModel.hasGenre1002
                viewModelHasGenre1002 = viewModel.hasGenre1002();
                // read viewModel.name
                buttonTitleText = viewModel.getName();
                // read viewModel.hasGenre1003
                viewModelHasGenre1003 = viewModel.hasGenre1003();
                // read viewModel.hasGenre1005
                viewModelHasGenre1005 = viewModel.hasGenre1005();
                // read viewModel.following
                viewModelFollowing = viewModel.isFollowing();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelHasGenre1001 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelHasGenre1002 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelHasGenre1003 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelHasGenre1005 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelFollowing ? 0x104400L : 0x82200L;
            }
            // Each genre check maps true to VISIBLE and false to GONE; for example hasGenre1003
            // true shows iconImage.
            viewModelHasGenre1001ViewVISIBLEViewGONE = viewModelHasGenre1001 ? View.VISIBLE : View.GONE;
            viewModelHasGenre1002ViewVISIBLEViewGONE = viewModelHasGenre1002 ? View.VISIBLE : View.GONE;
            viewModelHasGenre1003ViewVISIBLEViewGONE = viewModelHasGenre1003 ? View.VISIBLE : View.GONE;
            viewModelHasGenre1005ViewVISIBLEViewGONE = viewModelHasGenre1005 ? View.VISIBLE : View.GONE;
            // Following selects the stroked azure background, azure text and the following string;
            // not following selects the solid azure background, white text and the follow string.
            buttonContainerBackground = AppCompatResources.getDrawable(actionButton.getContext(),
                    viewModelFollowing ? R.drawable.background_button_stroke_azure
                            : R.drawable.background_button_solid_azure);
            buttonTextColor = viewModelFollowing ?
            getColorFromResource(actionButton, R.color.azure) :
            getColorFromResource(actionButton, R.color.white_A100);

            buttonText = viewModelFollowing ?
            actionButton.getResources().getString(R.string.update_follow_brand_following) :
            actionButton.getResources().getString(R.string.update_follow_brand_follow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= flag ? 0x1100L : 0x880L;
            }
            // the flag shows either the action button or the icon view
            actionButtonAndroidVisibilityVISIBLEVISIBLEGONE = flag ? View.VISIBLE : View.GONE;
            iconViewAndroidVisibilityVISIBLEGONE = flag ? View.GONE : View.VISIBLE;
        }
        // Views are written only after all values are computed; this block runs when bit 0x1 or
        // 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, buttonContainerBackground);
            this.actionButton.setClickable(buttonClickable);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            this.actionButton.setTextColor(buttonTextColor);
            this.iconImage.setVisibility(viewModelHasGenre1003ViewVISIBLEViewGONE);
            // The logo string is passed straight to the drawee view as its image URI.
            this.photoView.setImageURI(viewModelLogoImage);
            this.badgeImage.setVisibility(viewModelHasGenre1002ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, buttonTitleText);
            this.arrowImage.setVisibility(viewModelHasGenre1005ViewVISIBLEViewGONE);
            this.chevronImage.setVisibility(viewModelHasGenre1001ViewVISIBLEViewGONE);
        }
        // Runs when bit 0x2 or 0x4 is set, so a view-model-only change leaves both visibilities
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setVisibility(actionButtonAndroidVisibilityVISIBLEVISIBLEGONE);
            this.iconView.setVisibility(iconViewAndroidVisibilityVISIBLEGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
