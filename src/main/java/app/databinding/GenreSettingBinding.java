/*
 * Declares the views of a genre setting screen and a slot for its GenreState, and leaves how the
 * state is bound to subclasses. Each view is handed in once through the constructor and exposed as
 * a final field, and the included loading bar is held as its own binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.GenreSelectionLayout;
import jp.ralvebex.android.dailystyling.ui.setting.genre.GenreState;

public abstract class GenreSettingBinding extends ViewDataBinding {

    public final GenreSelectionLayout genreSelection;

    public final ProgressBarBinding loadingBar;

    public final ScrollView scrollView;

    public final Toolbar toolbar;

    public final Button saveButton;

    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass stores the
     * state in setViewModel.
     */
    protected GenreState mViewModel;

    protected GenreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GenreSelectionLayout genreSelection, ProgressBarBinding loadingBar,
            ScrollView scrollView, Toolbar toolbar, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreSelection = genreSelection;
        this.loadingBar = loadingBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(GenreState viewModel);

    public GenreState getViewModel() {
        return mViewModel;
    }
}
