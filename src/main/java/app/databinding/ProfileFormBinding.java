/*
 * Shows a confirmation form from two variables, a QuestionPostConfirmFragment.Params item and a
 * QuestionPostConfirmState, and drives an included loading overlay. setItem and setPostViewModel
 * each set a bit in mDirtyFlags and request a rebind. executeBindings copies the item's fields
 * into the form, and the state's loading flag and attention text into the overlay and notice. The
 * overlay is a child binding: invalidateAll and hasPendingBindings pass through to it, and each
 * parent pass ends by running its pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileFormBinding extends QuestionPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout at slot 0 includes one child layout, view_content_loading_progress_bar,
        // placed at slot 10 and bound as loadingOverlay.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_content_loading_progress_bar"},
            new int[] {10},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 27 are views found only by id: labels, dividers, the two buttons and the
        // guidelines.
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.category_label, 11);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.category_divider, 12);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_label, 13);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_divider, 14);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.gender_label, 15);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.gender_divider, 16);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.height_label, 17);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.height_divider, 18);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.weight_label, 19);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.weight_divider, 20);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.age_label, 21);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.age_divider, 22);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 23);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.ok, 24);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_start, 25);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_end, 26);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_bottom, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot is used, and onFieldChange handles it as the included overlay
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (app.databinding.ProgressOverlayBinding) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.attentionText.setTag(null);
        this.descText.setTag(null);
        this.noticeText.setTag(null);
        this.germText.setTag(null);
        this.colorText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heightText.setTag(null);
        // Registers the overlay as a child of this binding, using the binding that mapBindings
        // placed at slot 10 from sIncludes.
        setContainedBinding(this.loadingOverlay);
        this.vwPicture.setTag(null);
        this.weightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x8, which lies in both masks 0xa and 0xc, makes the next pass apply
            // every field. The overlay is invalidated as well so that its own views refresh in the
            // same pass.
            mDirtyFlags = 0x8L;
        }
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since the parent pass is what runs the child's
        // bindings at the end of executeBindings.
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 62 sets the item and id 96 sets the post state, and any other id returns false.
            if (62 == variableId) {
                setItem((app.question.QuestionPostConfirmFragment.Params) variable);
            }
            else if (96 == variableId) {
                setPostViewModel((jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.question.QuestionPostConfirmFragment.Params Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 together with invalidate-all makes mask 0xa, the item group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmState PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            // Bit 0x4 together with invalidate-all makes mask 0xc, the loading and attention
            // group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((app.databinding.ProgressOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(app.databinding.ProgressOverlayBinding LoadingBinding, int fieldId) {
        // A field id of 0 from the overlay sets bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter call made during the pass from being
        // lost, because it sets a fresh bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.question.QuestionPostConfirmFragment.Params item = mItem;
        java.lang.String weightRange = null;
        java.lang.String postViewModelAttentionText = null;
        java.lang.String categoryName = null;
        java.lang.String itemAvatarImageUrl = null;
        java.lang.String ageRange = null;
        java.lang.String content = null;
        boolean postViewModelLoading = false;
        java.lang.String nickname = null;
        java.lang.String height = null;
        int itemGenderGetNameResId = 0;
        jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmState postViewModel = this.mPostViewModel;
        jp.ralvebex.android.dailystyling.gateways.enums.Gender itemGender = null;
        app.model.Attention postViewModelAttention = null;
        app.model.QaMasterWeight itemWeight = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every field stays null and the gender resource id stays 0, so
                // the views below are cleared rather than left with old values.
                if (item != null) {
                    // read item.gender
                    itemGender = item.getGender();
                    // read item.weight
                    itemWeight = item.getWeight();
                    // read item.avatarImageUrl
                    itemAvatarImageUrl = item.getAvatarImageUrl();
                    // read item.ageRange
                    ageRange = item.getAgeRange();
                    // read item.content
                    content = item.getContent();
                    // read item.nickname
                    nickname = item.getNickname();
                    // read item.height
                    height = item.getHeight();
                    // read item.categoryName
                    categoryName = item.getCategoryName();
                }


                // Gender and weight are nested values, and each is read only when present, giving
                // 0 and null when absent.
                if (itemGender != null) {
                    // read item.gender.getNameResId()
                    itemGenderGetNameResId = itemGender.getNameResId();
                }
                if (itemWeight != null) {
                    // read item.weight.getWeightRange()
                    weightRange = itemWeight.getWeightRange();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null post state gives loading false and a null attention, so the overlay
                // receives false and the notice adapter receives null text.
                if (postViewModel != null) {
                    // read postViewModel.loading
                    postViewModelLoading = postViewModel.isLoading();
                    // read postViewModel.attention
                    postViewModelAttention = postViewModel.getAttention();
                }


                if (postViewModelAttention != null) {
                    // read postViewModel.attention.text
                    postViewModelAttentionText = postViewModelAttention.getText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This method fixes the mapping: attentionText shows ageRange, descText categoryName,
            // germText content, colorText the gender name, dateText height, heightText nickname,
            // vwPicture the avatar url and weightText the weight range.
            this.attentionText.setText(ageRange);
            this.descText.setText(categoryName);
            this.germText.setText(content);
            // 0 is not a valid resource id, so a missing gender clears colorText instead of
            // looking up a string.
            if (itemGenderGetNameResId != 0) {
                this.colorText.setText(itemGenderGetNameResId);
            } else {
                this.colorText.setText(null);
            }
            this.dateText.setText(height);
            this.heightText.setText(nickname);
            this.vwPicture.setImageURI(itemAvatarImageUrl);
            this.weightText.setText(weightRange);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding.VisibilityBindingAdapters.setAttentionText(this.noticeText, postViewModelAttentionText);
            // setLoading changes a variable of the child binding, whose views are only updated by
            // the executeBindingsOn call below, so that call must stay after this one.
            this.loadingOverlay.setLoading(postViewModelLoading);
        }
        // Runs the overlay's pending bindings on every pass, including passes where only the item
        // changed.
        executeBindingsOn(loadingOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingOverlay
        flag 1 (0x2L): item
        flag 2 (0x4L): postViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
