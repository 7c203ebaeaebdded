/*
 * Holds a single title TextView and the String given to setTitle; a subclass implements the
 * setter, and getTitle returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

	// views
	public final TextView titleText;

	// variables
    protected String title;

    protected TitleBinding2(Object bindingComponent, View root, int localFieldId
		, TextView titleText
    ) {
        super(bindingComponent, root, localFieldId);

        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }
}
