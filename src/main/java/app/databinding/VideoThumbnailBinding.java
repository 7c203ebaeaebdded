/*
 * Binds one item-detail thumbnail from an ItemDetailImage: the small image URL, a video marker
 * icon and a caption. A model whose getVideo() is non-null counts as a video. For a video the
 * caption is the common_video_ja string; otherwise it is the name of the SKU's color. setViewModel
 * marks bit 1 and invalidateAll marks bit 2. executeBindings adds bit 8 for a video or bit 4 for a
 * non-video to its local copy, and only bit 4 starts the lookup of the color name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ViewBindingAdapters;
import app.model.ItemColor2;
import app.model.ItemSku;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage;

public class VideoThumbnailBinding extends ItemDetailBinding8 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    // bits of the values that need rebinding
    private long dirtyFlags = -1L;

    public VideoThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: the root at 0, then the photo, icon and caption views
        // at 1–3. No id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (SimpleDraweeView) bindings[1]
        );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // rebind dirty objects
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    /**
     * Raises the property-change notification 30, then schedules a rebind that reads the new
     * model.
     */
    @Override
    public void setViewModel(ItemDetailImage viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1l;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setViewModel call made during
        // binding trigger a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleText = null;
        ItemDetailImage viewModel = this.viewModel;
        String viewModelImageUrl = null;
        String subtitleTextAndroidStringCommonVideoJaAndroidStringColorItemColor = null;
        boolean viewModelIsVideo = false;

        if ((dirtyFlags & 3) != 0) {

            // A null model counts as not a video with no image URL. Bit 4 is then set, but the
            // null check below leaves the color name null.
            if (viewModel != null) {
                // read viewModel.isVideo()
                viewModelIsVideo = viewModel.getVideo() != null;
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageSmallUrl();
            }
            if ((dirtyFlags & 3) != 0) {
                if (viewModelIsVideo) {
                    dirtyFlags |= 8l;
                }
                else {
                    dirtyFlags |= 4l;
                }
            }
        }
        // the color name is only needed when the item is not a video
        if ((dirtyFlags & 4) != 0) {

            // Each link in the chain model → SKU → color → name can be null. A null at any step
            // leaves subtitleText null, so the caption is cleared.
            if (viewModel != null) {
                // read viewModel.colorItem
                ItemSku viewModelColorItem = viewModel.getItemSku();


                if (viewModelColorItem != null) {
                    // read viewModel.colorItem.color
                    ItemColor2 viewModelColorItemColor = viewModelColorItem.getColor();


                    if (viewModelColorItemColor != null) {
                        // read viewModel.colorItem.color.name
                        subtitleText = viewModelColorItemColor.getName();
                    }
                }
            }
        }
        // Example: a model with a video shows common_video_ja and a visible icon. A model without
        // a video and with a color named "Navy" shows "Navy" and a hidden icon.
        if ((dirtyFlags & 3) != 0) {
            if (viewModelIsVideo) {
                subtitleTextAndroidStringCommonVideoJaAndroidStringColorItemColor = this.textView.getResources().getString(R.string.common_video_ja);
            }
            else {
                subtitleTextAndroidStringCommonVideoJaAndroidStringColorItemColor = subtitleText;
            }

            TextViewBindingAdapter.setText(this.textView, subtitleTextAndroidStringCommonVideoJaAndroidStringColorItemColor);
            ViewBindingAdapters.setVisible(this.imageView, (viewModelIsVideo));
            // The thumbnail URL comes from getImageSmallUrl(), and a null URL clears the image.
            this.photoView.setImageURI(viewModelImageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so the model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
