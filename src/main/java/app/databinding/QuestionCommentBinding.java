/*
 * Binds one question entry onto a comment row: user image, user name, attributes, comment,
 * creation time and category text. The category view is hidden when the entry has no category.
 * With a single variable, one bit for the entry plus one for everything decides whether a pass
 * rewrites all views together. setStaffItem stores the entry, sets its bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then reads every value from the entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.qa.answer.QaQuestionDpo;
import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionCommentBinding extends StaffItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives slots 7 and 8 of the nine-slot bindings array to views found by id. Nine is the
     * highest slot, 8, plus one, so adding a view also means raising the count passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_comment, 7);
        sViewsWithIds.put(R.id.question_icon, 8);
    }

    public QuestionCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }
    private QuestionCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        this.staffName.setTag(null);
        this.staffRole.setTag(null);
        this.container.setTag(null);
        this.followLabel.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // dirty flag: 0x1 staffItem, 0x2 all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setStaffItem(QaQuestionDpo StaffItem) {
        this.staffItem = StaffItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QaQuestionDpo staffItem = this.staffItem;
        int categoryVisibility = 0;
        java.lang.String category = null;
        java.lang.String createdAt = null;
        java.lang.String userName = null;
        java.lang.String userImage = null;
        java.lang.String comment = null;
        java.lang.String userAttributes = null;

        // Mask 0x3 is the entry bit or the all bit. With a null entry every string stays null and
        // hasCategory stays false. The pass then passes null to every text and image setter and
        // hides the category view with GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean hasCategory = false;

            // formatCreatedAt is given the root view's Context. Every getter runs again on each
            // pass, and nothing is cached between passes.
            if (staffItem != null) {
                // read staffItem.category
                category = staffItem.getCategory();
                // read staffItem.createdAt
                createdAt = staffItem.formatCreatedAt(getRoot().getContext());
                // read staffItem.userName
                userName = staffItem.getUserName();
                // read staffItem.userImage
                userImage = staffItem.getUserImage();
                // read staffItem.comment
                comment = staffItem.getComment();
                // read staffItem.userAttributes
                userAttributes = staffItem.getUserAttributes();
                // read staffItem.hasCategory
                hasCategory = staffItem.getCategorySet();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasCategory ? 0x8L : 0x4L;
            }
            // GONE is used rather than INVISIBLE, so a missing category frees its space in the
            // layout.
            categoryVisibility = hasCategory ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.staffName, category);
            this.staffName.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.staffRole, comment);
            TextViewBindingAdapter.setText(this.followLabel, createdAt);
            TextViewBindingAdapter.setText(this.nameText, userAttributes);
            this.avatarImage.setImageURI(userImage);
            TextViewBindingAdapter.setText(this.countText, userName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
