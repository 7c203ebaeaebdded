/*
 * Binds a multiple-choice entry to a row with a radio image and a label. setItem stores the entry
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the bits under
 * the lock. It then picks the on or off radio drawable from the entry's checked state and sets the
 * label from its name.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceRecyclerView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioButtonItemBinding extends FilterChoiceBinding {

	private static final IncludedLayouts includes = null;
	/**
	 * No view is found by id; all three slots are located through binding tags.
	 */
	private static final SparseIntArray viewsWithIds = null;

	public RadioButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private RadioButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (ImageView) bindings[2]
			, (TextView) bindings[1]
			);
		// rootLayout is slot 0, the same view as the binding root.
		this.rootLayout.setTag(null);
		this.radioImage.setTag(null);
		this.labelText.setTag(null);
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
	public void setItem(MultipleChoiceRecyclerView.MultipleChoiceItem newItem) {
		this.mItem = newItem;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		MultipleChoiceRecyclerView.MultipleChoiceItem item = this.mItem;
		long itemDirty = dirtyFlags & 0x3L;
		Drawable radioDrawable = null;
		String itemName;
		if (itemDirty != 0) {
			boolean itemIsChecked;
			if (item != null) {
				itemIsChecked = item.isChecked();
				itemName = item.getName();
			} else {
				// A null entry reads as unchecked, so the off drawable is shown with a null label.
				itemIsChecked = false;
				itemName = null;
			}
			if (itemDirty != 0) {
				// Records the checked branch in the local copy: 0x8 when checked, 0x4 when not.
				dirtyFlags |= itemIsChecked ? 0x8L : 0x4L;
			}
			// Example: isChecked true loads radio_button_on. False, or a null entry, loads
			// radio_button_off. Either is resolved through AppCompatResources from the image
			// view's context.
			radioDrawable = AppCompatResources.getDrawable(radioImage.getContext(), itemIsChecked ? R.drawable.radio_button_on : R.drawable.radio_button_off);
		} else {
			itemName = null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.radioImage, radioDrawable);
			TextViewBindingAdapter.setText(this.labelText, itemName);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
