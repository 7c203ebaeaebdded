/*
 * Binds a NewsListItem to a footer row, writing the title of the item's news into titleText and
 * nothing else. setItem and invalidateAll raise dirty bits and request a rebind. executeBindings
 * reads and clears those bits under the object's lock before updating the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import app.listitem.NewsListItem;

import app.model.News;

import jp.ralvebex.android.dailystyling.R;

public class QaAnswerFooterBinding extends StaffImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view_all has no binding expression, so it is found by id and placed in slot 2, which the
        // constructor passes on as an ImageView.
        sViewsWithIds.put(R.id.view_all, 2);
    }

    // views
    private final ConstraintLayout mboundView0;

    public QaAnswerFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout (0), a bound text view (1) and view_all (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QaAnswerFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Clears the tags of the two bound views, marks the root as owned by this binding, and
        // schedules the first bind with bit 0x2.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings treats as a
        // full refresh.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(NewsListItem Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsListItem item = mItem;
        String itemNewsTitle = null;
        News itemNews = null;

        // A null item, or an item whose news is null, leaves the title null, and that null is what
        // TextBindingAdapter receives.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.news
                    itemNews = item.getNews();
                }


                if (itemNews != null) {
                    // read item.news.title
                    itemNewsTitle = itemNews.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, itemNewsTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
