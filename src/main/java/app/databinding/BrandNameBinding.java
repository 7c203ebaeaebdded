/*
 * Binds one review item to a card's name text and image view. setItem stores the item and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings copies the bits out under the lock, clears
 * them, and then writes the item's name and image link into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.ZetaReviewItem;
import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BrandNameBinding extends SimpleCardBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// The brand name view has no binding tag, so it is found by id and put in slot 3 of the
		// four-slot bindings array.
		viewsWithIds.put(R.id.brand_name, 3);
	}
	private final RelativeLayout root;

	public BrandNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	private BrandNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (SimpleDraweeView) bindings[1]
			);
		// Clears the tags that mapBindings used to find these views; the view found by id is not
		// touched here.
		this.nameText.setTag(null);
		this.imageView.setTag(null);
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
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
			// Assigns rather than ORs, so the all-ones start value of dirtyFlags becomes 0x2 when
			// the constructor calls this.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(ZetaReviewItem newItem) {
		this.mItem = newItem;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(74);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ZetaReviewItem item = this.mItem;
		String itemName = null;
		String itemImageLink = null;

		// Either bit triggers the update; with a null item both values stay null, so the text and
		// image are cleared.
		if (((dirtyFlags & 0x3L) != 0) && (item != null)) {
				itemName = item.getName();
				itemImageLink = item.getImageLink();
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.nameText, itemName);
			this.imageView.setImageURI(itemImageLink);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so the item can only be supplied through setItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
