/*
 * Binds minimum and maximum price strings to two text views of a range slider filter. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock and updates only the text views whose bits are set. Bit 0x2 is
 * the minimum, 0x4 the maximum, and 0x8 means invalidate all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.RangeSlider;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RangeFilterBinding extends PriceFilterSliderBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;
	static {
		// The range mark, slider and reset button are found by id into slots 3 to 5; only the two
		// price texts and the root use tags.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.range_mark, 3);
		viewsWithIds.put(R.id.slider, 4);
		viewsWithIds.put(R.id.reset, 5);
	}
	private final ConstraintLayout root;

	public RangeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}
	private RangeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			, (TextView) bindings[3]
			, (Button) bindings[5]
			, (RangeSlider) bindings[4]
			);
		this.maxPriceText.setTag(null);
		this.minPriceText.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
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
			// Replaces the bits with 0x8, which matches both masks in executeBindings, so both
			// texts are refreshed.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void setMaxPrice(String MaxPrice) {
		this.mMaxPrice = MaxPrice;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}
	@Override
	public void setMinPrice(String MinPrice) {
		this.mMinPrice = MinPrice;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String MinPrice = this.mMinPrice;
		String MaxPrice = this.mMaxPrice;
		// 0xc is 0x4 or 0x8. Example: calling only setMaxPrice leaves 0x4, which refreshes
		// maxPriceText and skips minPriceText.
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.maxPriceText, MaxPrice);
		}
		// 0xa is 0x2 or 0x8, so only setMinPrice or a full invalidate refreshes this text.
		if (((dirtyFlags & 0xaL) != 0)) {
			TextViewBindingAdapter.setText(this.minPriceText, MinPrice);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
