/*
 * Abstract binding for a staff row layout. It holds a divider, name and role texts, a container, a
 * follow label, a badge, another name text, an avatar image and a count text, plus a QaQuestionDpo
 * variable. Subclasses implement setStaffItem, and getStaffItem returns the protected staffItem
 * field, which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.qa.answer.QaQuestionDpo;

public abstract class StaffItemBinding3 extends ViewDataBinding {


        public final View divider;
        public final TextView staffName;
        public final TextView staffRole;
        public final ConstraintLayout container;
        public final TextView followLabel;
        public final ImageView avatarBadge;
        public final TextView nameText;
        public final SimpleDraweeView avatarImage;
        public final TextView countText;
        protected QaQuestionDpo staffItem;

        /**
         * Subclasses must pass views in exactly this order. Several parameters are TextViews, so
         * swapping two still compiles but binds the wrong views.
         */
        protected StaffItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
                , View divider, TextView staffName, TextView staffRole, ConstraintLayout container
                , TextView followLabel, ImageView avatarBadge, TextView nameText, SimpleDraweeView avatarImage
                , TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    this.staffName = staffName;
    this.staffRole = staffRole;
    this.container = container;
    this.followLabel = followLabel;
    this.avatarBadge = avatarBadge;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.countText = countText;
        }

        /**
         * The getter returns only what the implementation stores in staffItem.
         */
        public abstract void setStaffItem(QaQuestionDpo staffItem);

    public QaQuestionDpo getStaffItem() {
        return staffItem;
    }
}
