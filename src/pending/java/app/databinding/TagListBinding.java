package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.TagListTextView;

/**
 * Holds the title and tag list views. The subclass implements setTagData, and the value passed in
 * is kept in mTagData.
 */
public abstract class TagListBinding extends ViewDataBinding {
    public final TextView title;

    public final TagListTextView tagList;

    protected TagListTextView.TagData mTagData;

    protected TagListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView title
        , final TagListTextView tagList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tagList = tagList;
    }

    public abstract void setTagData(final TagListTextView.TagData TagData);
}
