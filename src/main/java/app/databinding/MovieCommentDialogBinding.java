/*
 * Abstract binding for the review-movie comment dialog layout. It holds final references to the
 * close button, three guidelines, the comment and tag containers and the text views. Both inflate
 * overloads end in inflateInternal with R.layout.fragment_dialog_review_movie_comment, and the
 * result is cast to this type. It declares no variables or setters, so callers work with the views
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import jp.ralvebex.android.dailystyling.R;

public abstract class MovieCommentDialogBinding extends ViewDataBinding {


        public final ImageButton closeButton;
        public final Guideline topGuideline;
        public final LinearLayout commentLayout;
        public final SimpleDraweeView avatarImage;
        public final TextView nameText;
        public final TextView dateText;
        public final TextView bodyText;
        public final Guideline middleGuideline;
        public final TextView tagText;
        public final Guideline bottomGuideline;
        public final FlexboxLayout tagLayout;
        public final TextView countText;

        /**
         * Passes the component, root and local field count to the parent, then stores each view
         * reference in its final field.
         */
        protected MovieCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, Guideline topGuideline, LinearLayout commentLayout
        , SimpleDraweeView avatarImage, TextView nameText, TextView dateText
        , TextView bodyText, Guideline middleGuideline, TextView tagText
        , Guideline bottomGuideline, FlexboxLayout tagLayout, TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    this.topGuideline = topGuideline;
    this.commentLayout = commentLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.middleGuideline = middleGuideline;
    this.tagText = tagText;
    this.bottomGuideline = bottomGuideline;
    this.tagLayout = tagLayout;
    this.countText = countText;
        }

        /**
         * With attachToRoot true, LayoutInflater adds the inflated view to root. With false, root
         * only supplies layout parameters.
         */
        public static MovieCommentDialogBinding inflate(LayoutInflater inflater,
                ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is called with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }


        public static MovieCommentDialogBinding inflate(LayoutInflater inflater,
                ViewGroup root, boolean attachToRoot, Object bindingComponent
        ) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // MovieCommentDialogBinding.
        return (MovieCommentDialogBinding) inflateInternal(inflater, R.layout.fragment_dialog_review_movie_comment, root, attachToRoot, bindingComponent);
        }


}
