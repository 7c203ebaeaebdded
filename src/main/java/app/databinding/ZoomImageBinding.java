/*
 * Abstract binding holding a SimpleDraweeView and a ZoomableDraweeView between top and bottom
 * Space views. It declares no variables, setters or inflate helpers, so subclasses only pass the
 * four views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomableDraweeView;

public abstract class ZoomImageBinding extends ViewDataBinding {


        public final Space topSpace;
        public final SimpleDraweeView imageView;
        public final ZoomableDraweeView zoomImage;
        public final Space bottomSpace;

        /**
         * topSpace and bottomSpace share a type, so a subclass that swaps them compiles but binds
         * each to the other view.
         */
        protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space topSpace, SimpleDraweeView imageView, ZoomableDraweeView zoomImage
        , Space bottomSpace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpace = topSpace;
    this.imageView = imageView;
    this.zoomImage = zoomImage;
    this.bottomSpace = bottomSpace;
        }

        }
