/*
 * Base data binding for a FrameLayout container whose content is an ItemDetailBinding7, with both
 * kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ItemDetailBinding7 content;

    /**
     * localFieldCount goes to ViewDataBinding, and no model variable is declared here.
     */
    protected FrameContainerBinding(Object parent, View root, int localFieldCount
            , FrameLayout container
            , ItemDetailBinding7 content
    ) {
        super(parent, root, localFieldCount);

        this.container = container;

        this.content = content;

    }
}
