/*
 * Binds an EditProfileState to a profile-editing layout that has four included sub-layouts.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads the state and pushes text, visibility, image and
 * enablement into the views. Bit 0x10 marks a new view model, 0x20 a full refresh, and the low
 * four bits come from change notices of the included bindings through onFieldChange. Higher bits
 * exist only inside one executeBindings pass, where they record which branch of each null or
 * boolean test applied, so that dependent values are computed only for that branch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;
import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileState;

public class EditProfileBinding2 extends EditProfileBinding {
    /**
     * Describes the four layouts included inside the view in slot 1, which land in binding slots
     * 10 to 13 so the constructor can cast them to their binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1
            , new String[]{"view_form_required_label", "view_form_required_label", "view_message_view", "view_content_loading_progress_bar"}, new int[]{10, 11, 12, 13}, new int[]{R.layout.view_form_required_label, R.layout.view_form_required_label, R.layout.view_message_view, R.layout.view_content_loading_progress_bar});
    }

    /**
     * Maps view ids to binding slots 14 to 23, so mapBindings puts those views at the fixed
     * indexes the constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.edit_avatar, 15);
        sViewsWithIds.put(R.id.register_your_profile, 16);
        sViewsWithIds.put(R.id.sex_label, 17);
        sViewsWithIds.put(R.id.weight_label, 18);
        sViewsWithIds.put(R.id.shoe_size_label, 19);
        sViewsWithIds.put(R.id.cancel, 20);
        sViewsWithIds.put(R.id.content_guideline_start, 21);
        sViewsWithIds.put(R.id.content_guideline_end, 22);
        sViewsWithIds.put(R.id.content_guideline_bottom, 23);
    }
    // views
    private final Group contentGroup;

    private final ConstraintLayout contentLayout;

    private final NestedScrollView scrollView;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public EditProfileBinding2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root view and returns 24 slots, one for each index used by the
        // private constructor; those indexes must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 is the number of local fields watched for changes, matching the four contained
        // bindings registered below and the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (SimpleDraweeView) bindings[2]
            , (MaterialButton) bindings[20]
            , (Guideline) bindings[23]
            , (Guideline) bindings[22]
            , (Guideline) bindings[21]
            , (MaterialButton) bindings[15]
            , (EditText) bindings[5]
            , (TwoTextBinding) bindings[11]
            , (MessageViewBinding) bindings[12]
            , (EditText) bindings[3]
            , (TwoTextBinding) bindings[10]
            , (ProgressOverlayBinding) bindings[13]
            , (TextView) bindings[16]
            , (GenderSelectionView) bindings[4]
            , (TextView) bindings[17]
            , (FormSpinner) bindings[7]
            , (TextView) bindings[19]
            , (Toolbar) bindings[14]
            , (MaterialButton) bindings[8]
            , (EditText) bindings[6]
            , (TextView) bindings[18]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free once binding is set up.
        this.avatarView.setTag(null);
        this.nameInput.setTag(null);
        // Marks each included binding as contained in this one, so that its rebind requests are
        // handled by this parent.
        setContainedBinding(this.nameField);
        setContainedBinding(this.genderField);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentGroup = (Group) bindings[9];
        this.contentGroup.setTag(null);
        this.emailInput.setTag(null);
        setContainedBinding(this.emailField);
        setContainedBinding(this.loadingBar);
        this.genderSelection.setTag(null);
        this.prefectureSpinner.setTag(null);
        this.deleteButton.setTag(null);
        this.bioInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock, then each included binding is asked in
        // turn; if any of them is pending, the whole binding counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        if (this.nameField.hasPendingBindings()) {
            return true;
        }
        if (this.genderField.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing, which drops any partial bits, because the 0x20
                // full-refresh bit alone makes executeBindings run every view update.
                dirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own views are fully rebound in the
        // same pass.
        this.emailField.invalidateAll();
        this.nameField.invalidateAll();
        this.genderField.invalidateAll();
        this.loadingBar.invalidateAll();
        requestRebind();
    }

    /**
     * Each of these handlers records a change from one included binding in its own low bit and
     * returns true so the base class schedules a rebind. Only fieldId 0 is handled; any other id
     * returns false and is ignored. When only these low bits are set, executeBindings skips both
     * view-update blocks and just runs the included bindings.
     */
    private boolean onChangeNicknameLabel(final TwoTextBinding NicknameLabel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeMessageView(final MessageViewBinding MessageView, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHeightLabel(final TwoTextBinding HeightLabel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeProgressBar(final ProgressOverlayBinding ProgressBar, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNicknameLabel((TwoTextBinding) object, fieldId);
            case 1 :
                return onChangeMessageView((MessageViewBinding) object, fieldId);
            case 2 :
                return onChangeProgressBar((ProgressOverlayBinding) object, fieldId);
            case 3 :
                return onChangeHeightLabel((TwoTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(final EditProfileState ViewModel) {
        // Sets 0x10 but not 0x20, so the next pass refreshes every state-driven view and leaves
        // the resource labels that were set at invalidation untouched.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Property listeners are notified here, while the views themselves change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the shared bits under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EditProfileState ViewModel = this.viewModel;
        // Nonzero when the view model changed (0x10) or a full refresh was requested (0x20); only
        // then is the state read.
        final long ViewModelAndThirty = dirtyFlags & 0x30L;
        int Gone = 8;
        boolean LoadError;
        Long Height;
        String Nickname;
        Long Weight;
        CharSequence LoadErrorMessage;
        boolean IsLoading;
        int LoadErrorVisibility;
        int HeightIsNull;
        int NicknameIsNull;
        int WeightIsNull;
        boolean NotLoading;
        Gender Sex;
        List FootSizeEntries;
        boolean PartiallyValid;
        boolean NotUpdating;
        String AvatarImageUrl;
        if (ViewModelAndThirty != 0) {
            boolean IsUpdating;
            if (ViewModel != null) {
                // read viewModel.loadError
                LoadError = ViewModel.hasLoadError();
                // read viewModel.height
                Height = ViewModel.getHeight();
                // read viewModel.sex
                Sex = ViewModel.getSex();
                // read viewModel.nickname
                Nickname = ViewModel.getNickname();
                // read viewModel.footSizeEntries
                FootSizeEntries = ViewModel.getFeetLengths();
                PartiallyValid = ViewModel.isPartiallyValid();
                // read viewModel.isUpdating()
                IsUpdating = ViewModel.isUpdating();
                // read viewModel.avatarImageUrl
                AvatarImageUrl = ViewModel.getAvatarImageUrl();
                // read viewModel.weight
                Weight = ViewModel.getWeight();
                // The load error message is built with the root view's context.
                LoadErrorMessage = ViewModel.getLoadErrorMessage(getRoot().getContext());
                // read viewModel.isLoading()
                IsLoading = ViewModel.isLoading();
            } else {
                // A null view model falls back to false and null for every value. Later this hides
                // the view that shows the load error, shows the content group, shows no progress,
                // leaves the gender selection as it was and leaves the delete button disabled.
                LoadError = false;
                PartiallyValid = false;
                IsUpdating = false;
                IsLoading = false;
                LoadErrorMessage = null;
                Height = null;
                Sex = null;
                Nickname = null;
                FootSizeEntries = null;
                AvatarImageUrl = null;
                Weight = null;
            }
            if (ViewModelAndThirty != 0) {
                // Records which side of the loadError test applied as a local bit. The same
                // pattern below records loading, null height, null nickname, null weight and
                // not-loading, and later steps test these bits to decide which values to compute.
                if(LoadError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(IsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the included genderField view is shown
            // only while there is a load error.
            LoadErrorVisibility = LoadError ? 0 : 8;
            // The null checks become 0-or-1 flags, so a missing value later yields null text
            // rather than the string "null" or an unboxed zero.
            if (Height == null) {
                HeightIsNull = 1;
            } else {
                HeightIsNull = 0;
            }
            if (Nickname == null) {
                NicknameIsNull = 1;
            } else {
                NicknameIsNull = 0;
            }
            NotUpdating = !IsUpdating;
            if (Weight == null) {
                WeightIsNull = 1;
            } else {
                WeightIsNull = 0;
            }
            NotLoading = !IsLoading;
            if((dirtyFlags & 0x30L) != 0) {
                if(HeightIsNull != 0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(NicknameIsNull != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(WeightIsNull != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(NotLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            // These placeholders are never applied: every view update that would use them runs
            // only when a 0x30 bit is set, which is the branch not taken here.
            LoadErrorVisibility = 0;
            LoadError = false;
            IsLoading = false;
            HeightIsNull = 0;
            NicknameIsNull = 0;
            WeightIsNull = 0;
            NotLoading = false;
            PartiallyValid = false;
            NotUpdating = false;
            LoadErrorMessage = null;
            Height = null;
            Nickname = null;
            Weight = null;
            Sex = null;
            FootSizeEntries = null;
            AvatarImageUrl = null;
        }
        boolean ContentVisible;
        // Bit 0x20000 means not loading, and only then does content visibility depend on the load
        // error. Example: not loading with no error gives true, which later maps to VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0) {
            ContentVisible = !LoadError;
        } else {
            ContentVisible = false;
        }
        // Each string is built only when its null-check bit says the value is non-null, so a null
        // nickname, height or weight never turns into the text "null" or "0".
        String NicknameString = (0x400L & dirtyFlags) != 0 ? String.valueOf(Nickname) : null;
        String HeightString = (dirtyFlags & 0x40000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(Height)) : null;
        // Parses as (bit 0x100 set and view model non-null) ? isUpdating() : false. Bit 0x100
        // means not loading; the loading case is forced to true below, so progress shows while
        // loading or updating. Example: loading false and updating true gives true.
        boolean ShowProgress = (dirtyFlags & 0x100L) != 0 && ViewModel != null ? ViewModel.isUpdating() : false;
        String WeightString = (0x40L & dirtyFlags) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(Weight)) : null;
        final long ViewModelAndThirtyAgain = dirtyFlags & 0x30L;
        int ContentVisibility;
        String HeightText;
        if (ViewModelAndThirtyAgain != 0) {
            if (WeightIsNull != 0) {
                WeightString = null;
            }
            if (IsLoading) {
                ShowProgress = true;
            }
            if (NicknameIsNull != 0) {
                NicknameString = null;
            }
            // Loading takes precedence: the content is hidden while loading even when there is no
            // load error.
            if (!NotLoading) {
                ContentVisible = false;
            }
            HeightText = HeightIsNull != 0 ? null : HeightString;
            if (ViewModelAndThirtyAgain != 0) {
                dirtyFlags |= ContentVisible ? 0x8000L : 0x4000L;
            }
            // Example: loading true makes ContentVisible false, so the content group gets GONE
            // (8).
            ContentVisibility = ContentVisible ? 0 : Gone;
        } else {
            ContentVisibility = 0;
            ShowProgress = false;
            HeightText = null;
            WeightString = null;
            NicknameString = null;
        }
        // All state-driven views update together when the view model changed or a full refresh was
        // requested, and never on included-binding bits alone. In these calls nameInput shows the
        // height, emailInput the nickname, bioInput the weight and genderField the load error.
        if ((0x30L & dirtyFlags) != 0) {
            this.avatarView.setImageURI(AvatarImageUrl);
            TextBindingAdapter.setText(this.nameInput,
                        HeightText);
            this.genderField.getRoot().setVisibility(LoadErrorVisibility);
            this.genderField.setMessage(LoadErrorMessage);
            this.contentGroup.setVisibility(ContentVisibility);
            TextBindingAdapter.setText(this.emailInput,
                        NicknameString);
            this.loadingBar.setLoading(ShowProgress);
            // A null sex skips the call, so the gender selection keeps whatever it showed before.
            if (Sex != null) this.genderSelection.setGender(Sex);
            this.prefectureSpinner.setEntriesIfEmpty(FootSizeEntries);
            // The delete button takes clicks only while no update is running, and it is enabled
            // only when isPartiallyValid() returned true.
            this.deleteButton.setClickable(NotUpdating);
            this.deleteButton.setEnabled(PartiallyValid);
            TextBindingAdapter.setText(this.bioInput,
                        WeightString);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed label strings and the spinner hint are set only under 0x20, so they are
            // applied at construction and on each invalidateAll, but not on setViewModel.
            this.nameField.setText(getRoot().getResources().getString(R.string.edit_profile_height));
            this.genderField.setTitle(getRoot().getResources().getString(R.string.common_retry));
            this.emailField.setText(getRoot().getResources().getString(R.string.edit_profile_nickname));
            this.prefectureSpinner.setFirstItemHint(true);
        }
        // Runs the included bindings after this one has given them their values, so their texts
        // and loading state reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(this.emailField);
        ViewDataBinding.executeBindingsOn(this.nameField);
        ViewDataBinding.executeBindingsOn(this.genderField);
        ViewDataBinding.executeBindingsOn(this.loadingBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unknown, so nothing is set through this generic path and
        // the view model has to be passed with setViewModel.
        return false;
    }
}
