/*
 * Binds a posted answer to a card showing the answer text, its date, a helpful count and an
 * included item card. The item card is a child binding in slot 5, and this binding watches it as
 * local field 0. Invalidation, pending checks and execution are all forwarded to the child. Bit
 * 0x1 means the child changed, 0x2 means a new answer was set, and 0x4 means everything must be
 * rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.qa.answer.QaPostHistoryAnswerDpo;
import app.styling.BoxItemDpo;
import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QaPostHistoryBinding extends CardBinding3 {

	/**
	 * Thirteen slots; the content layout in slot 1 includes one layout, whose binding lands in
	 * slot 5.
	 */
	private static final IncludedLayouts includes = new IncludedLayouts(13);
	private static final SparseIntArray viewsWithIds;
	static {
		includes.setIncludes(1, new String[] {"view_qa_post_history_item_info"},
				new int[] {5},
				new int[] {R.layout.view_qa_post_history_item_info});
		viewsWithIds = new SparseIntArray();
		// These views carry no binding tags and are found by id into slots 6 to 12.
		viewsWithIds.put(R.id.helpful_count_message, 6);
		viewsWithIds.put(R.id.photo1, 7);
		viewsWithIds.put(R.id.show_question, 8);
		viewsWithIds.put(R.id.divider, 9);
		viewsWithIds.put(R.id.guideline_start, 10);
		viewsWithIds.put(R.id.guideline_end, 11);
		viewsWithIds.put(R.id.guideline_top, 12);
	}
	private final CardView cardRoot;
	private final ConstraintLayout contentLayout;

	public QaPostHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
	}
	private QaPostHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is observed: imageCard, as local field id 0.
		super(bindingComponent, root, 1
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (View) bindings[9]
			, (Guideline) bindings[11]
			, (Guideline) bindings[10]
			, (Guideline) bindings[12]
			, (TextView) bindings[2]
			, (TextView) bindings[6]
			, (ImageCardBinding5) bindings[5]
			, (SimpleDraweeView) bindings[7]
			, (TextView) bindings[8]
			);
		this.answerText.setTag(null);
		this.dateText.setTag(null);
		this.countText.setTag(null);
		// Registers the included item card as a contained child of this binding.
		setContainedBinding(this.imageCard);
		this.cardRoot = (CardView) bindings[0];
		this.cardRoot.setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[1];
		this.contentLayout.setTag(null);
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
		// Pending work in the child counts as pending here, so callers checking this binding also
		// see child changes.
		if (imageCard.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces the bits with 0x4 and invalidates the child too, so both rebind fully on
			// the next pass.
			dirtyFlags = 0x4L;
		}
		imageCard.invalidateAll();
		requestRebind();
	}

	private boolean onChangeInfo(ImageCardBinding5 info, int fieldId) {
		// Only fieldId 0 sets bit 0x1; any other field id reports no change and sets nothing.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeInfo((ImageCardBinding5) object, fieldId);
		}
		return false;
	}

	@Override
	public void setItem(QaPostHistoryAnswerDpo newItem) {
		this.mItem = newItem;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Stays 0 for a null answer, so the count label is still formatted, with 0.
		long itemGetHelpfulCount = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		QaPostHistoryAnswerDpo item = this.mItem;
		// 0x6 is the answer bit 0x2 or the invalidate bit 0x4; bit 0x1 alone does not update any
		// text.
		long itemDirty = dirtyFlags & 0x6L;
		BoxItemDpo itemItem = null;
		String itemText = null;
		String itemCreatedAt;
		String helpfulCountLabel;
		if (itemDirty != 0) {
			if (item != null) {
				itemGetHelpfulCount = item.getHelpfulCount();
				itemItem = item.getItem();
				itemText = item.getText();
				itemCreatedAt = item.getCreatedAt();
			} else {
				itemCreatedAt = null;
				itemText = null;
			}
			// Example: a helpful count of 3 is passed as the single format argument of the
			// com_label_person_count string.
			helpfulCountLabel = String.format(countText.getResources().getString(R.string.com_label_person_count), itemGetHelpfulCount);
		} else {
			helpfulCountLabel = null;
			itemItem = null;
			itemCreatedAt = null;
		}
		if (itemDirty != 0) {
			TextViewBindingAdapter.setText(this.answerText, itemText);
			TextViewBindingAdapter.setText(this.dateText, itemCreatedAt);
			TextViewBindingAdapter.setText(this.countText, helpfulCountLabel);
			// A null answer passes a null box item to the child card.
			this.imageCard.setItem(itemItem);
		}
		// Runs on every pass, including when only the child's bit 0x1 was set.
		ViewDataBinding.executeBindingsOn(this.imageCard);
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
