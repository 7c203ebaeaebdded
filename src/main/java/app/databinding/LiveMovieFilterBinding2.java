/*
 * Abstract binding base for a filter screen with a toolbar, a TabLayout, a ViewPager2 pager, a
 * content group, an empty view and a message view, plus a bindable LiveMovieFilterViewModel. It
 * only stores the views its subclass passes in. The concrete layout binding implements
 * setFilterViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterViewModel;

public abstract class LiveMovieFilterBinding2 extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final MessageView messageView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Read by getFilterViewModel. This class never assigns it, so it stays null until a subclass
     * or other code in the package sets it.
     */
    @Bindable
    protected LiveMovieFilterViewModel mFilterViewModel;

    /**
     * Each view is stored in the field of the same name, so a subclass must pass the views in
     * exactly this parameter order.
     */
    protected LiveMovieFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount, View emptyView,
            MessageView messageView, Group contentGroup, TabLayout tabLayout, Toolbar toolbar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.messageView = messageView;
        this.contentGroup = contentGroup;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public abstract void setFilterViewModel(@Nullable LiveMovieFilterViewModel filterViewModel);

    public LiveMovieFilterViewModel getFilterViewModel() {
        return mFilterViewModel;
    }
}
