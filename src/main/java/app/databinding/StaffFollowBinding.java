/*
 * Binds a StaffSearchState.StaffItem to a staff row: display name, kana name, an icon model for
 * StaffIconView, and a follow button whose background, label and text colour depend on the
 * following state. setViewModel raises bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the bits under the lock and, when either is set,
 * recomputes every bound value and writes it to the views. Six guidelines and a divider are mapped
 * by id only and never bound.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffSearchState;

public class StaffFollowBinding extends StaffFollowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding tag are given indexes by id: the six guidelines take slots 5 to 10
        // and the divider takes slot 11, which the private constructor then reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline14, 5);
        sViewsWithIds.put(R.id.guideline15, 6);
        sViewsWithIds.put(R.id.guideline16, 7);
        sViewsWithIds.put(R.id.guideline17, 8);
        sViewsWithIds.put(R.id.guideline18, 9);
        sViewsWithIds.put(R.id.guideline19, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public StaffFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array: slot 0 is the root ConstraintLayout, slots 1 to 4
        // are the tagged views and slots 5 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StaffFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching the constant
        // false from onFieldChange.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (jp.ralvebex.android.dailystyling.ui.common.StaffIconView) bindings[1]
        );
        // Only tagged views have their tags cleared; the id-mapped guidelines and divider carry no
        // binding tag.
        this.followButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.kanaNameText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 matches the 0x3 mask used in executeBindings, so the next pass rebinds every
            // view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StaffSearchState.StaffItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 also falls in mask 0x3; with only one input, any change refreshes all bound
            // views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change from here ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setViewModel call during the
        // pass is picked up on the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDisplayName = null;
        String viewModelKanaName = null;
        StaffIconView.TypeData viewModelToIconModel = null;
        StaffSearchState.StaffItem viewModel = this.viewModel;
        boolean viewModelFollowing = false;
        String buttonTextStringRStringFollow = null;
        Drawable viewModelFollowingDrawable = null;
        int buttonTintAndroidColorAzureAndroidColorWhiteA100 = 0;
        // A null view model skips every read: names and icon model become null, and the button
        // shows the not-following look.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.displayName
                viewModelDisplayName = viewModel.getDisplayName();
                // read viewModel.kanaName
                viewModelKanaName = viewModel.getKanaName();
                // read viewModel.toIconModel()
                viewModelToIconModel = viewModel.toIconModel();
                // read viewModel.isFollowing()
                viewModelFollowing = viewModel.isFollowing();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelFollowing ? 0xa8L : 0x54L;
            }
            // Following selects the stroked azure background, the following string and azure text;
            // not following selects the staff follow background, the follow string and white text.
            viewModelFollowingDrawable = AppCompatResources.getDrawable(followButton.getContext(),
                    viewModelFollowing ? R.drawable.background_button_stroke_azure
                            : R.drawable.background_button_follow_staff);

            buttonTextStringRStringFollow = viewModelFollowing ?
            followButton.getResources().getString(R.string.common_following) :
            followButton.getResources().getString(R.string.common_follow);

            buttonTintAndroidColorAzureAndroidColorWhiteA100 = viewModelFollowing ?
            getColorFromResource(followButton, R.color.azure) :
            getColorFromResource(followButton, R.color.white_A100);
        }
        // View writes come after all values are computed, for bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, viewModelFollowingDrawable);
            TextViewBindingAdapter.setText(this.followButton, buttonTextStringRStringFollow);
            this.followButton.setTextColor(buttonTintAndroidColorAzureAndroidColorWhiteA100);
            TextViewBindingAdapter.setText(this.nameText, viewModelDisplayName);
            TextViewBindingAdapter.setText(this.kanaNameText, viewModelKanaName);
            this.iconView.setType(viewModelToIconModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
