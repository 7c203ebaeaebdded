/*
 * Holds two guidelines and three text views for a staff detail header, together with the
 * StaffDetailState passed to setModel. setModel is abstract, so a subclass decides how the state
 * reaches the views. getModel returns the stored state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.staffdetail.StaffDetailState;

public abstract class GuidelineBinding extends ViewDataBinding {

	// views
	public final Guideline startGuideline;
	public final Guideline endGuideline;
	public final TextView nameText;
	public final TextView hallOfFameBadge;
	public final TextView storeLabelText;

	// variables
    protected StaffDetailState model;

    protected GuidelineBinding(Object bindingComponent, View root, int localFieldId
		, Guideline startGuideline
		, Guideline endGuideline
		, TextView nameText
		, TextView hallOfFameBadge
		, TextView storeLabelText
    ) {
        super(bindingComponent, root, localFieldId);

        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.nameText = nameText;
        this.hallOfFameBadge = hallOfFameBadge;
        this.storeLabelText = storeLabelText;
    }

    public abstract void setModel(StaffDetailState model);

    public StaffDetailState getModel() {
        return model;
    }
}
