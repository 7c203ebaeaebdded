/*
 * Lays out three included selection items, marks the one matching a Gender value as selected, and
 * labels each item from string resources. setGender stores the value and sets dirty bit 0x8;
 * invalidateAll sets 0x10 and also invalidates each child binding. executeBindings pushes selected
 * states into the child bindings, plus labels on a full invalidation only. It then runs each
 * child's pending bindings so the children show the new values in the same pass.
 * hasPendingBindings reports true while this binding or any child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;

public class GenderSelectionBinding2 extends GenderSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    static {
        // Four slots: the root LinearLayout at 0 and three view_selection_item includes at 1 to 3,
        // all nested under index 0.
        includes = new ViewDataBinding.IncludedLayouts(
            4);
        includes.setIncludes(0, 
            new String[] {"view_selection_item","view_selection_item","view_selection_item"},
            new int[] {1,2,3},
            new int[] {R.layout.view_selection_item,R.layout.view_selection_item,R.layout.view_selection_item});
        viewsWithIds = null;
    }

    public GenderSelectionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private GenderSelectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots. onFieldChange maps slot 0 to bit 0x1, slot 1 to 0x2 and slot 2
        // to 0x4.
        super(bindingComponent, root, 3
            , (SelectionItemBinding) bindings[3]
            , (SelectionItemBinding) bindings[1]
            , (SelectionItemBinding) bindings[2]
            );
        // Marks each included item's binding as contained in this one.
        this.setContainedBinding(maleButton);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(otherButton);
        this.setContainedBinding(femaleButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so a pending label or selection
        // inside any item keeps the whole layout pending.
        if (otherButton.hasPendingBindings()) {
            return true;
        }
        if (femaleButton.hasPendingBindings()) {
            return true;
        }
        if (maleButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that writes labels, so labels are set only after
                // invalidateAll, which the constructor calls.
                dirtyFlags = 0x10L;
        }
        // Cascading the invalidation makes every child rebind fully on the next pass, not only the
        // children that changed.
        otherButton.invalidateAll();
        femaleButton.invalidateAll();
        maleButton.invalidateAll();
        requestRebind();
    }

    /**
     * Each of these three handlers sets its own bit only for field id 0, which makes
     * hasPendingBindings report work; any other id returns false.
     */
    private boolean onChangeUnselectedItem(SelectionItemBinding UnselectedItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeWomenItem(SelectionItemBinding WomenItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMenItem(SelectionItemBinding MenItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenItem((SelectionItemBinding) object, fieldId);
            case 1 :
                return onChangeUnselectedItem((SelectionItemBinding) object, fieldId);
            case 2 :
                return onChangeWomenItem((SelectionItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setGender(@Nullable Gender Gender) {
        this.gender = Gender;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Gender gender = this.gender;

        boolean genderIsMen = false;
        boolean genderIsUnselected = false;
        boolean genderIsWomen = false;

        // Worked case: with gender MEN and 0x8 set, only maleButton is selected. A null gender
        // matches no constant, so all three items become unselected.
        if ((dirtyFlags & 0x18L) != 0) {
            // read gender == Gender.UNSELECTED
            genderIsUnselected = gender == Gender.UNSELECTED;
            // read gender == Gender.MEN
            genderIsMen = gender == Gender.MEN;
            // read gender == Gender.WOMEN
            genderIsWomen = gender == Gender.WOMEN;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.maleButton.setSelected(genderIsMen);
            this.otherButton.setSelected(genderIsUnselected);
            this.femaleButton.setSelected(genderIsWomen);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.maleButton.setLabel(getRoot().getResources().getString(R.string.com_gender_man));
            this.otherButton.setLabel(getRoot().getResources().getString(R.string.com_gender_unselected));
            this.femaleButton.setLabel(getRoot().getResources().getString(R.string.com_gender_woman));
        }
        // The children bind last, after their selected state and labels were set above, so a
        // single pass shows the new values.
        ViewDataBinding.executeBindingsOn(otherButton);
        ViewDataBinding.executeBindingsOn(femaleButton);
        ViewDataBinding.executeBindingsOn(maleButton);
    }

    /**
     * Returns false for every id, so the gender can be supplied only through setGender.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
