/*
 * Declares the views of a tabbed screen (toolbar, tab layout, pager, avatar image, name texts and
 * an included empty-state binding) and a slot for its QaPostHistoryTabsState. Subclasses supply
 * the views through the constructor and decide how setViewModel binds the state. This class only
 * stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsState;

public abstract class PostHistoryBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatImageButton backButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final TextView emptyText;

    public final SimpleDraweeView avatarImage;

    public final TextView nameText;

    /**
     * This is an included layout's binding rather than a view, so it has its own bindings and
     * pending state.
     */
    public final MessageViewBinding emptyState;

    public final ViewPager2 pager;

    /**
     * Only subclasses assign this field, so getViewModel returns null before that happens.
     */
    protected QaPostHistoryTabsState mViewModel;

    protected PostHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, AppCompatImageButton backButton, TextView titleText,
            TextView subtitleText, TabLayout tabLayout, Toolbar toolbar, TextView emptyText,
            SimpleDraweeView avatarImage, TextView nameText, MessageViewBinding emptyState,
            ViewPager2 pager) {
        // The local field count tells the base class how many observable values a subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emptyState = emptyState;
        this.pager = pager;
    }

    public abstract void setViewModel(QaPostHistoryTabsState viewModel);

    public QaPostHistoryTabsState getViewModel() {
        return mViewModel;
    }
}
