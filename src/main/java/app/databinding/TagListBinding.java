package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.TagListTextView;

/**
 * Holds the title and tag list views. The subclass implements setTags, and the value passed in
 * is kept in tags.
 */
public abstract class TagListBinding extends ViewDataBinding {
    public final TextView title;

    public final TagListTextView tagList;

    protected TagListTextView.TagListItem tags;

    protected TagListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView title
        , final TagListTextView tagList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tagList = tagList;
    }

    public abstract void setTags(final TagListTextView.TagListItem Tags);

    public TagListTextView.TagListItem getTags() {
        return tags;
    }
}
