/*
 * Binds a RecommendFollowStaffListItem to a staff row: an icon, name, role and detail text, and a
 * follow button. The button's text, background and text color switch on the item's selected flag.
 * setStaffModel() and invalidateAll() set dirty bits under the object lock and request a rebind.
 * executeBindings() then reads the item once and writes every bound view in a single pass. A close
 * button is looked up directly on the root, and the bindings never touch it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.VisibilityBindingAdapters;
import app.listitem.RecommendFollowStaffListItem;
import app.model.Staff;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class StaffItemBinding extends StaffBinding {
  /**
   * This is found with findViewById after the super constructor runs rather than through
   * mapBindings, so it takes no slot in the bindings array.
   */
  public final android.widget.Button closeButton;


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The divider has an id but no binding expressions. This entry puts it in slot 6 of the
        // seven slots that mapBindings fills.
        VIEWS_WITH_IDS.put(R.id.divider, 6);
    }

    private long dirtyFlags = -1L;

    public StaffItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private StaffItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are: 0 a ConstraintLayout, 1 the StaffIconView, 2 to 4 the TextViews, 5 the
        // Button and 6 the divider. They are handed to the super constructor in this argument
        // order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (StaffIconView) bindings[1]
        );
    this.closeButton = (android.widget.Button) root.findViewById(jp.ralvebex.android.dailystyling.R.id.close_button);
        this.rootLayout.setTag(null);
        this.followButton.setTag(null);
        this.nameView.setTag(null);
        this.roleView.setTag(null);
        this.detailView.setTag(null);
        this.staffIcon.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even when no model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change to selected inside the item does not show until
        // setStaffModel() or invalidateAll() runs again.
        return false;
    }

    @Override
    public void setStaffModel(RecommendFollowStaffListItem item) {
        this.staffModel = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String bindStaffColorWhiteStaffSelectedBackgroundButtonStrokeAzureBackgroundButtonFollowStaffColorWhiteStaffSelectedButtonBuilderButtonContextRecommendFollowStaffListItemDescribeRecommendFollowStaffListItemToIconStateRecommendFollowStaffListItemStaff = null;
        Drawable bindStaffColorWhiteStaffSelectedBackgroundButtonStrokeAzureBackgroundButtonFollowStaffColorWhiteStaffSelected = null;
        RecommendFollowStaffListItem staffModel = this.staffModel;
        StaffIconView.TypeData recommendFollowStaffListItemToIconState = null;
        String recommendFollowStaffListItemDescribe = null;
        int buttonBuilderTextColor = 0;
        Staff recommendFollowStaffListItemStaff = null;
        // With a null staffModel, staffSelected stays false. The button then shows the follow
        // state, while name, role, detail and icon all receive null.
        boolean staffSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (staffModel != null) {
                // read staffModel.selected
                staffSelected = staffModel.isSelected();
                // describe() needs a Context to build the detail text, and it gets one from the
                // root view.
                recommendFollowStaffListItemDescribe = staffModel.describe(getRoot().getContext());
                // read staffModel.toIconState
                recommendFollowStaffListItemToIconState = staffModel.toIconState();
                // read staffModel.staff
                recommendFollowStaffListItemStaff = staffModel.getStaff();
            }
            // These bits are set on the local copy only. The later blocks test 0x3, so the bits do
            // not change which writes run.
            if ((dirtyFlags & 0x3L) != 0) {
                if (staffSelected) {
                    dirtyFlags |= 0xa8L;
                } else {
                    dirtyFlags |= 0x54L;
                }
            }
            // Selected gives the following text, the azure stroke background and azure text.
            // Unselected gives the follow text, the follow-staff background and white text.
            bindStaffColorWhiteStaffSelectedBackgroundButtonStrokeAzureBackgroundButtonFollowStaffColorWhiteStaffSelectedButtonBuilderButtonContextRecommendFollowStaffListItemDescribeRecommendFollowStaffListItemToIconStateRecommendFollowStaffListItemStaff = (staffSelected) ? followButton.getResources().getString(R.string.common_following) : followButton.getResources().getString(R.string.common_follow);
            bindStaffColorWhiteStaffSelectedBackgroundButtonStrokeAzureBackgroundButtonFollowStaffColorWhiteStaffSelected = (staffSelected) ? AppCompatResources.getDrawable(followButton.getContext(), R.drawable.background_button_stroke_azure) : AppCompatResources.getDrawable(followButton.getContext(), R.drawable.background_button_follow_staff);
            // This resolves a color int from the button's context, because setTextColor expects a
            // color int, not a resource id.
            buttonBuilderTextColor = (staffSelected) ? ViewDataBinding.getColorFromResource(followButton, R.color.azure) : ViewDataBinding.getColorFromResource(followButton, R.color.white_A100);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.followButton, bindStaffColorWhiteStaffSelectedBackgroundButtonStrokeAzureBackgroundButtonFollowStaffColorWhiteStaffSelected);
            TextViewBindingAdapter.setText(this.followButton, bindStaffColorWhiteStaffSelectedBackgroundButtonStrokeAzureBackgroundButtonFollowStaffColorWhiteStaffSelectedButtonBuilderButtonContextRecommendFollowStaffListItemDescribeRecommendFollowStaffListItemToIconStateRecommendFollowStaffListItemStaff);
            this.followButton.setTextColor(buttonBuilderTextColor);
            VisibilityBindingAdapters.bindStaff(this.nameView, recommendFollowStaffListItemStaff);
            VisibilityBindingAdapters.bindStaffName(this.roleView, recommendFollowStaffListItemStaff);
            TextViewBindingAdapter.setText(this.detailView, recommendFollowStaffListItemDescribe);
            this.staffIcon.setType(recommendFollowStaffListItemToIconState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id returns false, so this binding's model can be set only with setStaffModel().
    return false;
  }
}
