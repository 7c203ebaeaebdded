/*
 * Binds a StylingItem and a Boolean flag to a styling card with eleven view slots. setViewModel
 * sets bit 0x1, setFlag sets 0x2 and invalidateAll sets 0x4, each followed by a rebind request.
 * executeBindings takes and clears the bits, then updates the item-driven views under 0x5 and the
 * flag-driven text visibility under 0x6. Color and size visibility depend on both the item and the
 * flag, so they update on any of 0x7. Higher bits are local to one pass and record which branch of
 * each boolean or null test applied.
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
import app.styling.StylingItem;
import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import resources.DrawableUtils;

public class StaffProfileBinding extends StyleStylingBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The only id-to-slot entry: the guideline goes to slot 10, where the constructor casts it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline23, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public StaffProfileBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StaffProfileBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields are watched, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[10]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (StaffIconView) bindings[9]
            );
        this.label.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarView.setTag(null);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.valueText.setTag(null);
        this.staffIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Assigns 0x4, which falls inside the 0x5, 0x6 and 0x7 masks, so every view update
                // runs on the next pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(final StylingItem ViewModel) {
        // Bit 0x1 alone re-runs the item-driven updates and the color and size visibility, but not
        // the flag-driven text visibility.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFlag(final Boolean Flag) {
        // Bit 0x2 alone re-runs the visibility of nameText and valueText and the color and size
        // visibility, but not the item-driven texts and images.
        this.flag = Flag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so setters called meanwhile mark bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StylingItem ViewModel = this.viewModel;
        final Boolean Flag = this.flag;
        // Nonzero when the item changed or a full refresh was requested; only then are the item's
        // values read.
        final long ViewModelAndFive = dirtyFlags & 0x5L;
        Long Height = null;
        StaffIconView.TypeData StaffImage;
        String LabelName;
        long HeightValue;
        Drawable FavoriteIco;
        boolean SizeVisible;
        String StaffName;
        String StylingImageUrl;
        String Color;
        String Size;
        if (ViewModelAndFive != 0) {
            boolean IsFavorite;
            if (ViewModel != null) {
                // read viewModel.sizeVisible
                SizeVisible = ViewModel.isReviewMovie();
                // read viewModel.height
                Height = ViewModel.getHeight();
                // read viewModel.isFavorite()
                IsFavorite = ViewModel.isFavorite();
                // read viewModel.staffImage
                StaffImage = ViewModel.getStaffImage();
                // read viewModel.labelName
                LabelName = ViewModel.getLabelName();
                // read viewModel.color
                Color = ViewModel.getColorName();
                // read viewModel.staffName
                StaffName = ViewModel.getStaffName();
                // read viewModel.size
                Size = ViewModel.getSizeName();
                // read viewModel.stylingImageUrl
                StylingImageUrl = ViewModel.getStylingImageUrl();
            } else {
                // A null item yields null texts and images and a false favorite state, and through
                // the still-null Height it yields a height of 0.
                StaffImage = null;
                LabelName = null;
                Color = null;
                StaffName = null;
                Size = null;
                StylingImageUrl = null;
                SizeVisible = false;
                IsFavorite = false;
            }
            if (ViewModelAndFive != 0) {
                if(IsFavorite) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // safeUnbox maps a null height to 0 before the value reaches setHeight.
            HeightValue = ViewDataBinding.safeUnbox(Height);
            // read Favorite icon
            FavoriteIco = IsFavorite ? DrawableUtils.getDrawable(this.closeButton.getContext(),
                        R.drawable.ico_favorite_pink)
                        : DrawableUtils.getDrawable(this.closeButton.getContext(),
                        R.drawable.ico_favorite_small);
        } else {
            FavoriteIco = null;
            StaffName = null;
            StylingImageUrl = null;
            StaffImage = null;
            LabelName = null;
            Color = null;
            Size = null;
            SizeVisible = false;
            HeightValue = 0L;
        }
        // Nonzero for any change; the flag is unboxed here because color and size visibility need
        // it even when only the item changed.
        final long FlagAndSeven = dirtyFlags & 0x7L;
        int Gone = 8;
        boolean FlagValue;
        int FlagVisibility;
        if (FlagAndSeven != 0) {
            // A null flag unboxes to false.
            FlagValue = ViewDataBinding.safeUnbox(Flag);
            if(FlagAndSeven != 0) {
                if(FlagValue) {
                        // A true flag sets 0x400 and 0x10, the bits that make the next block read
                        // the size and color; a false flag sets 0x200 and 0x8 instead.
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }
            // Flag visibility is computed only when the flag changed or on a full refresh; an
            // item-only change leaves it at 0 but also skips the block that applies it.
            if((dirtyFlags & 0x6L) != 0) {
                if(FlagValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A true flag hides nameText and valueText (8 is View.GONE), while false shows
                // them (0 is View.VISIBLE).
                FlagVisibility = FlagValue ? 8 : 0;
            }
            else {
                FlagVisibility = 0;
            }
        } else {
            FlagValue = false;
            FlagVisibility = 0;
        }

        int SizeIsNotNull;
        int ColorIsNotNull;
        // Runs only for a true flag. Color and Size are read again because on a flag-only change
        // the item branch above was skipped and left them null.
        if ((dirtyFlags & 0x410L) != 0) {
            SizeIsNotNull = 1;
            if((dirtyFlags & 0x10L) != 0) {
                if(ViewModel != null) {
                    // read viewModel.color
                    Color = ViewModel.getColorName();
                }
                if (Color != null) {
                    ColorIsNotNull = 1;
                } else {
                    ColorIsNotNull = 0;
                }
            } else {
                ColorIsNotNull = 0;
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(ViewModel != null) {
                    // read viewModel.size
                    Size = ViewModel.getSizeName();
                }
                if (Size == null) {
                    // SizeIsNotNull starts at 1 and drops to 0 only when the size is null.
                    SizeIsNotNull = 0;
                }
            } else {
                SizeIsNotNull = 0;
            }
        } else {
            ColorIsNotNull = 0;
            SizeIsNotNull = 0;
        }
        final long FlagAndSevenAgain = dirtyFlags & 0x7L;
        int ColorVisibility;
        int SizeVisibility;
        if (FlagAndSevenAgain != 0) {
            // A false flag hides both label and dateText whatever their values are.
            if (!FlagValue) {
                ColorIsNotNull = 0;
            }
            if (!FlagValue) {
                SizeIsNotNull = 0;
            }
            if (FlagAndSevenAgain != 0) {
                dirtyFlags |= ColorIsNotNull != 0 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= SizeIsNotNull != 0 ? 0x4000L : 0x2000L;
            }
            // Example: flag true, a non-null color and a null size give label VISIBLE (0) and
            // dateText GONE (8).
            ColorVisibility = ColorIsNotNull != 0 ? 0 : 8;
            SizeVisibility = SizeIsNotNull != 0 ? 0 : Gone;
        } else {
            ColorVisibility = 0;
            SizeVisibility = 0;
        }
        // The item-driven views: label shows the color name, subtitleText the height, avatarView
        // the styling image, closeButton the favorite icon, nameText the label name, dateText the
        // size name, valueText the staff name and staffIconView the staff image type.
        if ((dirtyFlags & 0x5) != 0) {
            TextBindingAdapter.setText(this.label,
                        Color);
            BindingAdapters.setHeight(this.subtitleText,
                        HeightValue);
            this.avatarView.setImageURI(StylingImageUrl);
            ViewBindingAdapters.setImageDrawable(this.closeButton, FavoriteIco);
            BindingAdapters.setVisible(this.iconView,
                        SizeVisible);
            TextBindingAdapter.setText(this.nameText,
                        LabelName);
            TextBindingAdapter.setText(this.dateText,
                        Size);
            TextBindingAdapter.setText(this.valueText,
                        StaffName);
            this.staffIconView.setType(StaffImage);
        }
        // Color and size visibility are applied on any change, because they depend on both the
        // item and the flag.
        if ((dirtyFlags & 0x7) != 0) {
            this.label.setVisibility(ColorVisibility);
            this.dateText.setVisibility(SizeVisibility);
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.nameText.setVisibility(FlagVisibility);
            this.valueText.setVisibility(FlagVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so values are set only through setViewModel and setFlag.
        return false;
    }
}
