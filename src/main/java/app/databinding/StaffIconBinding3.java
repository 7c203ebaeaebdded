/*
 * Abstract binding for the staff icon view layout. It exposes the top and bottom dividers, the
 * icon and badge images and the container, plus a StaffIconView.TypeData variable. Subclasses
 * implement setStaffIcon, and getStaffIcon returns the protected staffIcon field. The inflate
 * overloads inflate R.layout.view_staff_icon through inflateInternal and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffIconBinding3 extends ViewDataBinding {


        public final View topDivider;
        public final View bottomDivider;
        public final SimpleDraweeView iconImage;
        public final SimpleDraweeView badgeImage;
        public final ConstraintLayout iconContainer;
        /**
         * Holds null until a subclass setter stores a value; getStaffIcon returns it as is.
         */
        protected StaffIconView.TypeData staffIcon;

        protected StaffIconBinding3(Object _bindingComponent, View _root, int _localFieldCount
                , View topDivider, View bottomDivider, SimpleDraweeView iconImage
                , SimpleDraweeView badgeImage, ConstraintLayout iconContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.iconContainer = iconContainer;
        }

        /**
         * With attachToRoot true, LayoutInflater adds the inflated view to root. With false, root
         * only supplies layout parameters.
         */
        public static StaffIconBinding3 inflate(LayoutInflater inflater,
                ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is called with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }


        public static StaffIconBinding3 inflate(LayoutInflater inflater,
                ViewGroup root, boolean attachToRoot, Object bindingComponent
        ) {
        // The cast throws ClassCastException if the binding created for view_staff_icon is not a
        // StaffIconBinding3.
        return (StaffIconBinding3) inflateInternal(inflater, R.layout.view_staff_icon, root, attachToRoot, bindingComponent);
        }

        public abstract void setStaffIcon(StaffIconView.TypeData staffIcon);

    public StaffIconView.TypeData getStaffIcon() {
        return staffIcon;
    }
}
