/*
 * Abstract base for a binding that exposes one TextView and holds an ItemDetailCampaignListItem.
 * Subclasses implement setItem to fill the protected field that getItem reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ItemDetailCampaignListItem;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;


    protected TextItemBinding(Object localFieldId, View root, int localFieldCount
        , TextView textView
    ) {
        super(localFieldId, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * Implementations must assign the protected item field, because getItem returns only that
     * field.
     */
    public abstract void setItem(@Nullable ItemDetailCampaignListItem item);

    @Nullable
    protected ItemDetailCampaignListItem item;

    public ItemDetailCampaignListItem getItem() {
        return item;
    }
}
