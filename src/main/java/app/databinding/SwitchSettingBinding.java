/*
 * Holds the views of a settings row built around a material switch: an action label, the switch, a
 * height filter label, a spacer and a view-all text. It also holds the StyleHeaderListItem passed
 * to setSetting. The setter is abstract, so a subclass decides how the item reaches these views.
 * getSetting returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.StyleHeaderListItem;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchSettingBinding extends ViewDataBinding {

	// views
	public final TextView actionText;
	public final SwitchMaterial switchView;
	public final TextView heightFilterLabel;
	public final Space spacer;
	public final TextView viewAllText;

	// variables
    protected StyleHeaderListItem setting;

    protected SwitchSettingBinding(Object bindingComponent, View root, int localFieldId
		, TextView actionText
		, SwitchMaterial switchView
		, TextView heightFilterLabel
		, Space spacer
		, TextView viewAllText
    ) {
        super(bindingComponent, root, localFieldId);

        this.actionText = actionText;
        this.switchView = switchView;
        this.heightFilterLabel = heightFilterLabel;
        this.spacer = spacer;
        this.viewAllText = viewAllText;
    }

    public abstract void setSetting(StyleHeaderListItem setting);

    public StyleHeaderListItem getSetting() {
        return setting;
    }
}
