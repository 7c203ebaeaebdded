/*
 * Binds a RegisterBrandDpo to a brand row. Whether the brand is followed picks the icon on
 * closeButton. The master brand's logo URL and name fill avatar and replyText. Four hasGenre flags
 * decide which of seven views are shown. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock and writes every value to the views in one pass. No observable fields are
 * registered, so a change inside the model reaches the views only when setViewModel or
 * invalidateAll is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import adapters.ImageBindingAdapter;

import app.dpo.RegisterBrandDpo;

import app.model.MasterBrand;

import resources.DrawableUtils;

import jp.ralvebex.android.dailystyling.R;

public class BrandFavoriteBinding2 extends CommentItemBinding {

    /**
     * No included layouts, so mapBindings fills the slots only from the bound views and the id
     * table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are looked up by resource id and placed in slots 10 and 11,
     * after the ten slots 0 to 9 that the constructor reads for bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    // views
    private final ConstraintLayout mboundView0;

    public BrandFavoriteBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots. textView3 (slot 10) shows the brand's name; view (slot 11) is reached by id
        // only and is never updated here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass expects and clears the tags that mapBindings used
     * to locate the bound views. It then marks the root as owned by this binding and schedules the
     * first full bind through invalidateAll. A layout view of a different type fails here with
     * ClassCastException.
     */
    private BrandFavoriteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (SimpleDraweeView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (View) bindings[11], (TextView) bindings[2]);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.countText.setTag(null);
        this.likeText.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public void setViewModel(RegisterBrandDpo ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A setViewModel that
        // lands while the views are being updated raises a fresh bit and is handled by the next
        // pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterBrandDpo viewModel = this.viewModel;
        Drawable viewModelFollowingIcBrandFavoriteActiveIcBrandFavoriteInactive = null;
        boolean viewModelHasGenre1001 = false;
        boolean viewModelHasGenre1005 = false;
        boolean viewModelHasGenre1002 = false;
        boolean viewModelHasGenre1003 = false;
        int titleTextVisibility = 0;
        int dateTextVisibility = 0;
        int moreTextVisibility = 0;
        int countTextVisibility = 0;
        String viewModelMasterBrandBrandLogoImageFollowBrand = null;
        String viewModelMasterBrandName = null;

        // With a null model every flag stays false and the master brand stays null. The icon is
        // then the inactive one, avatar gets a null URI, replyText gets null text and all seven
        // views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelFollowing = false;
            MasterBrand viewModelMasterBrand = null;
            if (viewModel != null) {
                viewModelFollowing = viewModel.isFollowing();
                viewModelHasGenre1001 = viewModel.hasGenre1001();
                viewModelHasGenre1005 = viewModel.hasGenre1005();
                viewModelHasGenre1002 = viewModel.hasGenre1002();
                viewModelMasterBrand = viewModel.getMasterBrand();
                viewModelHasGenre1003 = viewModel.hasGenre1003();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelFollowing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1001) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1005) {
                    dirtyFlags |= 0x800088L;
                } else {
                    dirtyFlags |= 0x400044L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1002) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1003) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read viewModel.following ? @drawable/ic_brand_favorite_active : @drawable/ic_brand_favorite_inactive
            viewModelFollowingIcBrandFavoriteActiveIcBrandFavoriteInactive = DrawableUtils.getDrawable(closeButton.getContext(), viewModelFollowing ? R.drawable.ic_brand_favorite_active : R.drawable.ic_brand_favorite_inactive);
            // Each genre flag drives one view directly: titleText by hasGenre1001, dateText by
            // 1005, moreText by 1002 and countText by 1003.
            titleTextVisibility = viewModelHasGenre1001 ? View.VISIBLE : View.GONE;
            dateTextVisibility = viewModelHasGenre1005 ? View.VISIBLE : View.GONE;
            moreTextVisibility = viewModelHasGenre1002 ? View.VISIBLE : View.GONE;
            countTextVisibility = viewModelHasGenre1003 ? View.VISIBLE : View.GONE;
            // A null master brand leaves both the logo URL and the name null instead of throwing.
            viewModelMasterBrandBrandLogoImageFollowBrand = viewModelMasterBrand != null ? viewModelMasterBrand.getBrandLogoImageFollowBrand() : null;
            viewModelMasterBrandName = viewModelMasterBrand != null ? viewModelMasterBrand.getName() : null;
        }

        // The views below are shown only when their own label and some label before it are both shown.
        boolean viewModelHasGenre1005OrHasGenre1002 = false;
        int nameTextVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelHasGenre1005OrHasGenre1002 = viewModelHasGenre1005 || viewModelHasGenre1002;
            boolean viewModelHasGenre1005AndHasGenre1002 = viewModelHasGenre1005 && viewModelHasGenre1002;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1005OrHasGenre1002) {
                    dirtyFlags |= 0x88000L;
                } else {
                    dirtyFlags |= 0x44000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1005AndHasGenre1002) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Example: hasGenre1005 true and hasGenre1002 false give nameText GONE even though
            // dateText is VISIBLE.
            nameTextVisibility = viewModelHasGenre1005AndHasGenre1002 ? View.VISIBLE : View.GONE;
        }

        boolean viewModelHasGenre1005To1003 = false;
        int likeTextVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The OR carries forward, so this is true when any of 1005, 1002 or 1003 is set.
            // Example: 1005 true, 1002 false and 1003 true make likeText VISIBLE.
            viewModelHasGenre1005To1003 = viewModelHasGenre1005OrHasGenre1002 || viewModelHasGenre1003;
            boolean viewModelHasGenre1003AfterOthers = viewModelHasGenre1005OrHasGenre1002 && viewModelHasGenre1003;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1005To1003) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1003AfterOthers) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            likeTextVisibility = viewModelHasGenre1003AfterOthers ? View.VISIBLE : View.GONE;
        }

        int bodyTextVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With only hasGenre1001 set, titleText shows but bodyText stays GONE, because
            // bodyText also needs one of the other three flags.
            boolean viewModelHasGenre1001AfterOthers = viewModelHasGenre1005To1003 && viewModelHasGenre1001;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasGenre1001AfterOthers) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            bodyTextVisibility = viewModelHasGenre1001AfterOthers ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The icon goes through ImageBindingAdapter, the logo URL goes to the drawee view
            // through setImageURI, and the brand name goes to replyText.
            ImageBindingAdapter.setImageDrawable(this.closeButton, viewModelFollowingIcBrandFavoriteActiveIcBrandFavoriteInactive);
            this.titleText.setVisibility(titleTextVisibility);
            this.bodyText.setVisibility(bodyTextVisibility);
            this.countText.setVisibility(countTextVisibility);
            this.likeText.setVisibility(likeTextVisibility);
            this.avatar.setImageURI(viewModelMasterBrandBrandLogoImageFollowBrand);
            this.replyText.setText(viewModelMasterBrandName);
            this.moreText.setVisibility(moreTextVisibility);
            this.nameText.setVisibility(nameTextVisibility);
            this.dateText.setVisibility(dateTextVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
