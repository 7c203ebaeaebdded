/*
 * Binds a rank-score item to a score card showing action, purchase and total score texts,
 * rank-dependent text colors, two rank texts and a half-circle indicator. setIndicatorItem stores
 * the item under bit 0x1 and invalidateAll uses bit 0x2. When either bit is pending,
 * executeBindings reads every item field once and formats the three scores with one shared string
 * resource. It then resolves the member rank's two color resources and writes everything to the
 * views in a single block. The title, divider and two score labels are looked up by id and passed
 * to the superclass unbound.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;

public class ScoreIndicatorBinding extends HalfCircleIndicatorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.title, 7);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider, 8);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.label_purchase_score, 9);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.label_action_score, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ScoreIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScoreIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (jp.ralvebex.android.dailystyling.ui.common.HalfCircleIndicatorView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.actionScoreText.setTag(null);
        this.totalScoreText.setTag(null);
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purchaseScoreText.setTag(null);
        this.rankLabel.setTag(null);
        this.nextRankText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item. All scores are 0, both colors are 0, the rank
        // texts and indicator list are null, and the indicator maximum is 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIndicatorItem(app.listitem.RankScoreListItem IndicatorItem) {
        this.mIndicatorItem = IndicatorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.listitem.RankScoreListItem indicatorItem = this.mIndicatorItem;
        jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier indicatorItemMemberRank = null;
        java.lang.String indicatorItemRankScoreAttentionText = null;
        java.lang.String indicatorItemRankInfoText = null;
        java.util.List indicatorItemIndicators = null;
        java.lang.String actionScoreTextResourcesGetStringLabelScoreIndicatorItemActionScore = null;
        java.lang.String purchaseScoreTextResourcesGetStringLabelScoreIndicatorItemPurchaseScore = null;
        java.lang.String totalScoreTextResourcesGetStringLabelScoreIndicatorItemScoreSum = null;
        // A null item leaves these scores at 0, so every score text is still formatted rather than
        // left null.
        long indicatorItemPurchaseScore = 0;
        long indicatorItemTotalScore = 0;
        long indicatorItemActionScore = 0;
        int actionScoreTextColor = 0;
        int purchaseScoreTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (indicatorItem != null) {
                    // read indicatorItem.actionScore
                    indicatorItemActionScore = indicatorItem.getActionScore();
                    // read indicatorItem.rankInfoText
                    indicatorItemRankInfoText = indicatorItem.getRankInfoText();
                    // read indicatorItem.purchaseScore
                    indicatorItemPurchaseScore = indicatorItem.getPurchaseScore();
                    // read indicatorItem.rankScoreAttentionText
                    indicatorItemRankScoreAttentionText = indicatorItem.getRankScoreAttentionText();
                    // read indicatorItem.totalScore
                    indicatorItemTotalScore = indicatorItem.getTotalScore();
                    // read indicatorItem.memberRank
                    indicatorItemMemberRank = indicatorItem.getMemberRankResource();
                    // read indicatorItem.indicators
                    indicatorItemIndicators = indicatorItem.getIndicators();
                }


                // Action, purchase and sum are all formatted with the same com_label_score
                // resource, each boxed as a Long.
                actionScoreTextResourcesGetStringLabelScoreIndicatorItemActionScore = actionScoreText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_score, java.lang.Long.valueOf(indicatorItemActionScore));
                purchaseScoreTextResourcesGetStringLabelScoreIndicatorItemPurchaseScore = purchaseScoreText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_score, java.lang.Long.valueOf(indicatorItemPurchaseScore));

                // read indicatorItem.purchaseScore + indicatorItem.actionScore
                long indicatorItemScoreSum = indicatorItemPurchaseScore + indicatorItemActionScore;

                // A null memberRank leaves both color resources at 0.
                int memberRankActionColorRes = 0;
                int memberRankColorRes = 0;
                if (indicatorItemMemberRank != null) {
                    // read indicatorItem.memberRank.actionColorRes
                    memberRankActionColorRes = indicatorItemMemberRank.getActionColorRes();
                    // read indicatorItem.memberRank.colorRes
                    memberRankColorRes = indicatorItemMemberRank.getColorRes();
                }

                totalScoreTextResourcesGetStringLabelScoreIndicatorItemScoreSum = totalScoreText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_score, java.lang.Long.valueOf(indicatorItemScoreSum));
                // A zero resource id is never resolved. The color int 0, which is fully
                // transparent in ARGB, is passed to setTextColor instead.
                actionScoreTextColor = memberRankActionColorRes != 0 ? getRoot().getContext().getColor(memberRankActionColorRes) : 0;
                purchaseScoreTextColor = memberRankColorRes != 0 ? getRoot().getContext().getColor(memberRankColorRes) : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionScoreText, actionScoreTextResourcesGetStringLabelScoreIndicatorItemActionScore);
            this.actionScoreText.setTextColor(actionScoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreText, totalScoreTextResourcesGetStringLabelScoreIndicatorItemScoreSum);
            // The indicator receives the raw list, which is null for a null item, and
            // getTotalScore as its maximum rather than the sum. For example, a total of 500 with
            // parts 300 and 120 draws against 500 while the text reads 420.
            this.indicatorView.setIndicators(indicatorItemIndicators);
            this.indicatorView.setMaxScore(indicatorItemTotalScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseScoreText, purchaseScoreTextResourcesGetStringLabelScoreIndicatorItemPurchaseScore);
            this.purchaseScoreText.setTextColor(purchaseScoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankLabel, indicatorItemRankInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextRankText, indicatorItemRankScoreAttentionText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the item must be set with setIndicatorItem.
        return false;
    }
}
