/*
 * Abstract holder for a divider view and two text views, each assigned once by the constructor as
 * a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerNameBinding extends ViewDataBinding {

	public final View divider;
	public final TextView nameText;
	public final TextView subText;

	/**
	 * The local field count goes straight to ViewDataBinding.
	 */
	protected DividerNameBinding(Object _bindingComponent, View _root, int _localFieldCount
		, View divider
		, TextView nameText
		, TextView subText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.nameText = nameText;
		this.subText = subText;
	}
}
