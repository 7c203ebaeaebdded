/*
 * Holds direct references to the views of the age filter dialog layout, plus a filters list that a
 * subclass receives through the abstract setFilters. Callers get an instance through inflate or
 * inflateWithRoot. These inflate the fragment_dialog_filter_age layout through the data binding
 * library and cast the result. getFilters then returns whatever the subclass stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public abstract class FilterAgeDialogBinding extends ViewDataBinding {

	// views
    public final ConstraintLayout root;
	/**
	 * progressOverlay is the binding of an included layout rather than a plain view, so its own
	 * views are reached through it.
	 */
	public final ProgressOverlayBinding progressOverlay;
    public final FrameLayout frameLayout;
    public final View dividerView;
    public final ListItemRecyclerView filterList;

	// variables
    protected List filters;

    /**
     * root is the inflated top-level view handed to the library, while root_ is the
     * ConstraintLayout kept in the public root field.
     */
    protected FilterAgeDialogBinding(Object bindingComponent, View root, int localFieldId
		, ConstraintLayout root_
		, ProgressOverlayBinding progressOverlay
		, FrameLayout frameLayout
		, View dividerView
		, ListItemRecyclerView filterList
    ) {
        super(bindingComponent, root, localFieldId);

        this.root = root_;
        this.progressOverlay = progressOverlay;
        this.frameLayout = frameLayout;
        this.dividerView = dividerView;
        this.filterList = filterList;
    }

    public abstract void setFilters(List filters);

    public static FilterAgeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent so binding adapters that need a
        // component resolve the same way as elsewhere.
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilterAgeDialogBinding inflateWithRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FilterAgeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_filter_age, root, attachToRoot, bindingComponent);
    }

  public List getFilters() {
    return filters;
  }
}
