/*
 * Base binding for a gender selection view built from three included selection items, one per
 * choice, with a Gender variable set through the abstract setGender. The inflate methods build it
 * from its layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;

public abstract class GenderSelectionBinding extends ViewDataBinding {

    /**
     * Each choice is an included layout, held as its own SelectionItemBinding rather than a plain
     * view.
     */
    public final SelectionItemBinding maleButton;

    public final SelectionItemBinding femaleButton;

    public final SelectionItemBinding otherButton;

    protected Gender gender;

    protected GenderSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SelectionItemBinding maleButton, SelectionItemBinding femaleButton,
        SelectionItemBinding otherButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.otherButton = otherButton;
    }

    public abstract void setGender(Gender gender);

    /**
     * Inflates with the default binding component, through the overload below.
     */
    public static GenderSelectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component and returns the typed binding; the root
     * view is reached through getRoot.
     */
    public static GenderSelectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<GenderSelectionBinding>inflateInternal(inflater, R.layout.view_gender_selection, root, attachToRoot, component);
    }

    public Gender getGender() {
        return gender;
    }
}
