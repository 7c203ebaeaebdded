/*
 * Fills an answer-confirmation screen from two variables: answer-user parameters (avatar,
 * nickname, age, height, weight, gender, content, box item and question) and a post state (loading
 * flag and attention message). Three included layouts (a progress overlay, a box item view and a
 * question view) are bound as children and observed as local fields 0 to 2. Setters and child
 * changes only set bits in mDirtyFlags. executeBindings then recomputes just the groups whose bits
 * are set, writes those views and finally runs every child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmFragment;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmState;
import app.model.Attention;
import app.model.QaMasterWeight;
import app.qa.answer.QaQuestionDpo;
import app.styling.BoxItemDpo;

public class QaAnswerPostBinding extends PostAnswerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots in total. Row 0 is the root, whose included progress layout takes
        // slot 12. Row 1 is the inner ConstraintLayout, whose box item and question layouts take
        // slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"view_content_loading_progress_bar"}, new int[]{12}, new int[]{jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        sIncludes.setIncludes(1, new String[]{"view_box_item", "view_question"}, new int[]{10, 11}, new int[]{jp.ralvebex.android.dailystyling.R.layout.view_box_item, jp.ralvebex.android.dailystyling.R.layout.view_question});
        // Views with ids but no bound expressions get slots 13 to 30, so the constructor's cast
        // list can reach labels, dividers, guidelines and buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_item_info, 13);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_question, 14);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_label, 15);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_divider, 16);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.gender_label, 17);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.gender_divider, 18);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.height_label, 19);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.height_divider, 20);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.weight_label, 21);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.weight_divider, 22);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.age_label, 23);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.age_divider, 24);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.photo1, 25);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 26);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.ok, 27);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_start, 28);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_end, 29);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_bottom, 30);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public QaAnswerPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private QaAnswerPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding. The casts hand every
        // slot except 0 and 1 to the base class; those two are kept here as mboundView0 and
        // mboundView1.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (ImageTitleBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
            , (ProgressOverlayBinding) bindings[12]
            , (StaffItemBinding3) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.ageText.setTag(null);
        this.avatarImage.setTag(null);
        this.attentionText.setTag(null);
        this.contentText.setTag(null);
        this.genderText.setTag(null);
        this.heightText.setTag(null);
        // Registers the included binding as a child of this one; the progress and question
        // bindings get the same treatment below.
        setContainedBinding(this.boxItemView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nicknameText.setTag(null);
        setContainedBinding(this.contentLoadingBar);
        setContainedBinding(this.questionView);
        this.weightText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and invalidates the three children, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields map to the children: 0 is the progress overlay, 1 the question view and 2
        // the box item view, matching flag bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeQuestion((StaffItemBinding3) object, fieldId);
            case 2 :
                return onChangeBoxItem((ImageTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; other ids return false and set nothing. Bits 0x1, 0x2 and
     * 0x4 lie outside both masks tested in executeBindings, so they rewrite none of this binding's
     * views. They only keep hasPendingBindings true until the next pass, which runs the children's
     * bindings anyway.
     */
    private boolean onChangeViewModelData(ProgressOverlayBinding ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(StaffItemBinding3 Question, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoxItem(ImageTitleBinding BoxItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }




    @Override
    public void setAnswerUser(AnswerPostConfirmFragment.AnswerPostConfirmParams AnswerUser) {
        // The value is stored before flag 0x8 is set, so the rebind it causes reads it. 62 is the
        // property id sent to observers.
        this.mAnswerUser = AnswerUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setAnswerPost(AnswerPostConfirmState AnswerPost) {
        // Follows the same order as setAnswerUser, with bit 0x10 and property id 96.
        this.mAnswerPost = AnswerPost;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means any change during the pass
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerPostConfirmFragment.AnswerPostConfirmParams answerUser = this.mAnswerUser;
        AnswerPostConfirmState answerPost = this.mAnswerPost;
        // These defaults remain when a source is null: null strings and objects, resource id 0 and
        // loading false.
        BoxItemDpo answerUserBoxItem = null;
        Gender answerUserGender = null;
        QaMasterWeight answerUserMasterWeight = null;
        java.lang.String answerUserIconImageUrl = null;
        java.lang.String answerUserAge = null;
        java.lang.String answerUserContent = null;
        java.lang.String answerUserNickname = null;
        java.lang.String answerUserHeightRange = null;
        QaQuestionDpo answerUserQuestion = null;
        int answerUserGenderNameResId = 0;
        java.lang.String answerUserMasterWeightWeightRange = null;
        boolean answerPostIsLoading = false;
        Attention answerPostAttention = null;
        java.lang.String answerPostAttentionMessage = null;

        // 0x28 is answerUser (0x8) plus invalidate all (0x20). For example, flags of 0x10 from
        // setAnswerPost give 0x10 & 0x28 = 0, so the user fields are neither read nor rewritten.
        if ((dirtyFlags & 0x28L) != 0) {
                if (answerUser != null) {
                    // read answerUser.getItem()
                    answerUserBoxItem = answerUser.getItem();
                    // read answerUser.getGender()
                    answerUserGender = answerUser.getGender();
                    // read answerUser.getWeight()
                    answerUserMasterWeight = answerUser.getWeight();
                    // read answerUser.getAvatarImageUrl()
                    answerUserIconImageUrl = answerUser.getAvatarImageUrl();
                    // read answerUser.getAgeRange()
                    answerUserAge = answerUser.getAgeRange();
                    // read answerUser.getContent()
                    answerUserContent = answerUser.getContent();
                    // read answerUser.getNickname()
                    answerUserNickname = answerUser.getNickname();
                    // read answerUser.getHeight()
                    answerUserHeightRange = answerUser.getHeight();
                    // read answerUser.getQuestion()
                    answerUserQuestion = answerUser.getQuestion();
                }


                // Nested reads are guarded one level at a time: a null gender leaves the resource
                // id at 0, and a null weight leaves the range null.
                if (answerUserGender != null) {
                    // read answerUser.getGender().getNameResId()
                    answerUserGenderNameResId = answerUserGender.getNameResId();
                }


                if (answerUserMasterWeight != null) {
                    // read answerUser.getWeight().getWeightRange()
                    answerUserMasterWeightWeightRange = answerUserMasterWeight.getWeightRange();
                }
        }

        // 0x30 is answerPost (0x10) plus invalidate all (0x20), so the loading flag and attention
        // are refreshed independently of the user fields.
        if ((dirtyFlags & 0x30L) != 0) {
                if (answerPost != null) {
                    // read answerPost.isLoading()
                    answerPostIsLoading = answerPost.isLoading();
                    // read answerPost.getAttention()
                    answerPostAttention = answerPost.getAttention();
                }

                if (answerPostAttention != null) {
                    // read answerPost.getAttention().getMessage()
                    answerPostAttentionMessage = answerPostAttention.getMessage();
                }
        }
        // This uses the same mask as the read block, so views are written only when their values
        // were just recomputed and default locals never overwrite them.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ageText.setText(answerUserAge);
            this.avatarImage.setImageURI(answerUserIconImageUrl);
            this.contentText.setText(answerUserContent);
            // 0 is not a valid string resource, and TextView.setText(int) would fail looking it
            // up, so a missing gender clears the text instead.
            if (answerUserGenderNameResId != 0) {
                this.genderText.setText(answerUserGenderNameResId);
            } else {
                this.genderText.setText(null);
            }
            this.heightText.setText(answerUserHeightRange);
            // Passing values to the children only sets their variables; their views change when
            // executeBindingsOn runs below.
            this.boxItemView.setViewModel(answerUserBoxItem);
            this.nicknameText.setText(answerUserNickname);
            this.questionView.setStaffItem(answerUserQuestion);
            this.weightText.setText(answerUserMasterWeightWeightRange);
        }

        if ((dirtyFlags & 0x30L) != 0) {

            VisibilityBindingAdapters.setText(this.attentionText, answerPostAttentionMessage);
            this.contentLoadingBar.setLoading(answerPostIsLoading);
        }
        // Runs each child's pending bindings on every pass, whatever bits were set here, so values
        // just handed to them appear in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.boxItemView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.questionView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentLoadingBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn; any one of them pending
        // makes the whole screen pending.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (boxItemView.hasPendingBindings()) {
            return true;
        }
        if (questionView.hasPendingBindings()) {
            return true;
        }
        if (contentLoadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which both masks include, so every group is
                // recomputed. The children are invalidated separately because this bit does not
                // reach them.
                mDirtyFlags = 0x20L;
        }
        boxItemView.invalidateAll();
        questionView.invalidateAll();
        contentLoadingBar.invalidateAll();
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): contentLoadingBar
        flag 1 (0x2L): questionView
        flag 2 (0x4L): boxItemView
        flag 3 (0x8L): answerUser
        flag 4 (0x10L): answerPost
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
