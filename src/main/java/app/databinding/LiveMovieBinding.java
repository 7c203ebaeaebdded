/*
 * Binds a live movie entry to a card with a background image, title, staff images, staff name and
 * count, a status icon and two live markers. setItem stores the entry and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock; when either
 * bit is set, it reads the entry once and writes every view. Whether a second staff image exists
 * decides what shows. With it, the second image, a copy of the first image and the live markers
 * can show. Without it, only the first staff image and the staff icon can show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.LiveMovie;
import app.styling.LiveMovieDpo;
import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LiveMovieBinding extends ImageCardBinding7 {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// The blur filter view is found by id rather than by tag, so it lands in slot 12 and its
		// tag is not cleared below.
		viewsWithIds.put(R.id.background_live_movie_blur_filter, 12);
	}
	private final ConstraintLayout root;

	public LiveMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
	}
	private LiveMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (SimpleDraweeView) bindings[1]
			, (View) bindings[12]
			, (ImageView) bindings[8]
			, (TextView) bindings[11]
			, (SimpleDraweeView) bindings[3]
			, (ImageView) bindings[2]
			, (TextView) bindings[10]
			, (TextView) bindings[9]
			, (ImageView) bindings[6]
			, (ImageView) bindings[4]
			, (SimpleDraweeView) bindings[7]
			, (SimpleDraweeView) bindings[5]
			);
		this.imageView.setTag(null);
		this.liveIcon.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.staffCountText.setTag(null);
		this.staffImage1View.setTag(null);
		this.staffIcon.setTag(null);
		this.staffNameLabelText.setTag(null);
		this.titleText.setTag(null);
		this.liveBadge.setTag(null);
		this.canLivestreamIcon.setTag(null);
		this.backgroundImageView.setTag(null);
		this.staffImage2View.setTag(null);
		setRootTag(root);
		invalidateAll();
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
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(LiveMovieDpo newItem) {
		this.mItem = newItem;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LiveMovieDpo item = this.mItem;
		// Only bit 0x1 (item set) and bit 0x2 (invalidate all) cause the entry's values to be read
		// again.
		long itemDirty = dirtyFlags & 0x3L;
		Integer itemNumberOfOtherStaff = null;
		String itemStaffNameLabel;
		String itemStaffImage1;
		String itemBackgroundImage;
		String itemTitle;
		String staffCountString;
		boolean hasOtherStaff;
		boolean staffImage2Missing;
		boolean staffImage2Present;
		String itemStaffImage2;
		LiveMovie.Status itemStatus;
		if (itemDirty != 0) {
			if (item != null) {
				itemBackgroundImage = item.getBackgroundImage();
				itemTitle = item.getTitle();
				// With a null entry this stays null, which makes hasOtherStaff false and hides the
				// count text.
				itemNumberOfOtherStaff = item.getNumberOfOtherStaff();
				itemStaffNameLabel = item.getStaffNameLabel();
				itemStaffImage1 = item.getStaffImage1();
				itemStaffImage2 = item.getStaffImage2();
				itemStatus = item.getStatus();
			} else {
				itemBackgroundImage = null;
				itemTitle = null;
				itemStaffNameLabel = null;
				itemStaffImage1 = null;
				itemStaffImage2 = null;
				itemStatus = null;
			}
			// Formatted on every entry rebind; whether the text shows is decided separately
			// through hasOtherStaff.
			staffCountString = staffCountText.getResources().getString(R.string.live_list_number_of_other_staff, itemNumberOfOtherStaff);
			hasOtherStaff = itemNumberOfOtherStaff != null;
			staffImage2Missing = itemStaffImage2 == null;
			staffImage2Present = itemStaffImage2 != null;
			if (itemDirty != 0) {
				// Adds exactly one of 0x4 or 0x8 and one of 0x10 or 0x20 to the local copy,
				// recording which branch of the second-image check applies in this pass.
				dirtyFlags |= staffImage2Missing ? 0x8L : 0x4L;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= staffImage2Present ? 0x20L : 0x10L;
			}
		} else {
			staffCountString = null;
			itemStaffImage2 = null;
			itemStatus = null;
			itemBackgroundImage = null;
			itemTitle = null;
			itemStaffNameLabel = null;
			itemStaffImage1 = null;
			hasOtherStaff = false;
			staffImage2Missing = false;
			staffImage2Present = false;
		}
		boolean itemIsLive;
		// 0x28 is 0x8 (image 2 missing) or 0x20 (image 2 present). One of these is always set
		// after an entry rebind, so isLive is read whenever the entry is dirty and non-null.
		if ((dirtyFlags & 0x28L) != 0 && item != null) {
			itemIsLive = item.isLive();
		} else {
			itemIsLive = false;
		}
		long bindDirty = dirtyFlags & 0x3L;
		boolean staffImage1ShadeVisible;
		if (bindDirty != 0) {
			// Worked cases: with no second image and isLive true, the staff icon shows and both
			// live markers are hidden. With a second image and isLive true, the staff icon is
			// hidden and liveBadge and canLivestreamIcon show. With isLive false, all three are
			// hidden.
			staffImage1ShadeVisible = staffImage2Missing ? itemIsLive : false;
			if (!staffImage2Present) {
				itemIsLive = false;
			}
		} else {
			itemIsLive = false;
			staffImage1ShadeVisible = false;
		}
		if (bindDirty != 0) {
			app.binding.VisibilityBindingAdapters.loadImage(this.imageView, itemBackgroundImage, 1, 100, 1);
			app.binding.VisibilityBindingAdapters.setLiveStatus(this.liveIcon, itemStatus);
			TextViewBindingAdapter.setText(this.staffCountText, staffCountString);
			app.binding.VisibilityBindingAdapters.setTextVisible(this.staffCountText, hasOtherStaff);
			this.staffImage1View.setImageURI(itemStaffImage1);
			// The first staff image view shows only when there is no second image.
			app.binding.VisibilityBindingAdapters.setVisible(this.staffImage1View, staffImage2Missing);
			app.binding.VisibilityBindingAdapters.setVisible(this.staffIcon, staffImage1ShadeVisible);
			TextViewBindingAdapter.setText(this.staffNameLabelText, itemStaffNameLabel);
			TextViewBindingAdapter.setText(this.titleText, itemTitle);
			app.binding.VisibilityBindingAdapters.setVisible(this.liveBadge, itemIsLive);
			app.binding.VisibilityBindingAdapters.setVisible(this.canLivestreamIcon, itemIsLive);
			// This view shows staff image 1, not the background image, and is visible only
			// together with the second staff image.
			this.backgroundImageView.setImageURI(itemStaffImage1);
			app.binding.VisibilityBindingAdapters.setVisible(this.backgroundImageView, staffImage2Present);
			this.staffImage2View.setImageURI(itemStaffImage2);
			app.binding.VisibilityBindingAdapters.setVisible(this.staffImage2View, staffImage2Present);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
