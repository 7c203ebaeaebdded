/*
 * Binds a styling summary detail item: staff name, id, icon and profile, an avatar image, a
 * comment, a release date, a view count shown only when above zero, a follow button styled by
 * follow state, and a nested image grid. setItem stores the item, sets bit 2 and requests a
 * rebind; invalidateAll sets bit 4; a change reported by the nested grid sets bit 1.
 * executeBindings snapshots and clears the bits, rebinds all its views when bit 2 or 4 is set, and
 * always finishes by executing the nested grid.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import app.model.Staff;
import resources.DrawableUtils;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView;
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailRecyclerView;

public class StylingSummaryDetailBinding extends AbstractStylingSummaryDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Eighteen slots: slot 1, the page area, includes the summary cell layout at slot 12,
        // which becomes the nested grid binding summaryCell.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(1,
                new String[]{"view_styling_summary_cell"},
                new int[]{12},
                new int[]{R.layout.view_styling_summary_cell});
        // Slots 13 to 17 are located by id; executeBindings never updates any of them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_divider_summary_header, 13);
        viewIds.put(R.id.tag_list, 14);
        viewIds.put(R.id.more_view_button, 15);
        viewIds.put(R.id.content_divider, 16);
        viewIds.put(R.id.staff_area, 17);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a nested grid change, bit 2 a new item and bit 4 a full invalidation.
     */
    private long dirtyFlags;

    public StylingSummaryDetailBinding(
        final DataBindingComponent bindingComponent,
        final View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                18,
                includes,
                viewIds
            )
        );
    }

    private StylingSummaryDetailBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // One local field is declared, the nested grid at id 0, matching the single case in
        // onFieldChange. The casts unpack the slots filled by mapBindings.
        super(bindingComponent, root, 1, (TextView) bindings[9], (View) bindings[16], (View) bindings[13], (TextView) bindings[6], (Button) bindings[11], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[17], (TextView) bindings[8], (StaffIconView) bindings[10], (com.facebook.drawee.view.SimpleDraweeView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[7], (GridImageBinding) bindings[12], (TagListTextView) bindings[14], (TextView) bindings[2]);
        // All bits are set first; invalidateAll at the end of the constructor then narrows them to
        // 4.
        this.dirtyFlags = -1L;
        this.labelName.setTag(null);
        this.releaseDateText.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countPrefixText.setTag(null);
        this.countText.setTag(null);
        this.staffProfileText.setTag(null);
        this.staffIcon.setTag(null);
        this.styleImage.setTag(null);
        this.pageArea.setTag(null);
        this.staffIdText.setTag(null);
        // The nested grid is registered as a contained child of this binding before the first
        // rebind.
        setContainedBinding(this.summaryCell);
        this.stylingCommentText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        // Only local field 0, the nested grid, is watched; other ids report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeSummaryCell(
                    (GridImageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(
        final StylingSummaryDetailRecyclerView.ListItem.StylingSummaryItem item
    ) {
        this.item = item;
        synchronized (this) {
            // Bit 2 lies in mask 6, so a new item rebinds every view on the next pass.
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and clear happen under one lock, so a setItem call during this pass marks
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StylingSummaryDetailRecyclerView.ListItem.StylingSummaryItem item = this.item;
        // Mask 6 covers the item and full-invalidation bits. A pass started only by a grid change
        // has bit 1 alone, so 1 & 6 = 0 and only the nested grid is executed.
        final long itemDirty = dirtyFlags & 6;
        String staffName = null;
        Staff staff;
        StaffIconView.TypeData itemStaffIcon;
        String itemAvatarImageUrl;
        String countTextString;
        String staffIdTextString;
        String followButtonText;
        Drawable followButtonBackground;
        List itemStylingImages;
        String itemComment;
        String releaseDateTextString;
        boolean hasViewCount;
        int followButtonTextColor;
        if (itemDirty != 0) {
            long itemViewCount;
            String itemStaffId;
            boolean itemIsFollow;
            String itemReleaseDate;
            if (item != null) {
                staff = item.getStaff();
                itemViewCount = item.getViewCount();
                itemStaffIcon = item.getStaffIcon();
                itemAvatarImageUrl = item.getAvatarImageUrl();
                itemStaffId = item.getStaff().getStaffId();
                itemStylingImages = item.getStylingImages();
                itemComment = item.getComment();
                itemIsFollow = item.isFollow();
                itemReleaseDate = item.getReleaseDate();
            } else {
                // With no item, the view count is 0, so both count views hide and the follow
                // button shows its not-following look.
                itemViewCount = 0L;
                itemReleaseDate = null;
                staff = null;
                itemStaffIcon = null;
                itemAvatarImageUrl = null;
                itemStaffId = null;
                itemStylingImages = null;
                itemComment = null;
                itemIsFollow = false;
            }
            // marks which follow-state branch the bindings used
            dirtyFlags |= itemIsFollow ? 336L : 168L;
            if (staff != null) {
                // The name stays null when the item carries no staff.
                staffName = staff.getName();
            }
            // The count is formatted even when it is 0. hasViewCount hides it in that case.
            countTextString = countText.getResources().getString(R.string.styling_summary_detail_format_comma, itemViewCount);
            // For example, 0 views hides countPrefixText and countText, while 1 or more shows
            // both.
            hasViewCount = itemViewCount > 0L;
            staffIdTextString = staffIdText.getResources().getString(R.string.review_movie_detail_staff_id, itemStaffId);
            // For a followed staff the button gets the following text, the azure stroke background
            // and azure text. Otherwise it gets the follow text, the follow background and white
            // text.
            followButtonText = followButton.getResources().getString(itemIsFollow ? R.string.common_following : R.string.common_follow);
            followButtonBackground = DrawableUtils.getDrawable(followButton.getContext(),
                    itemIsFollow ? R.drawable.background_button_stroke_azure : R.drawable.background_button_follow_staff);
            followButtonTextColor = itemIsFollow ? ViewDataBinding.getColorFromResource(followButton, R.color.azure)
                    : ViewDataBinding.getColorFromResource(followButton, R.color.white_A100);
            releaseDateTextString = releaseDateText.getResources().getString(R.string.review_movie_detail_release_date, itemReleaseDate);
        } else {
            // Java requires these locals to be assigned. The update block below tests the same
            // mask 6 and is skipped here, so these values never reach the views.
            releaseDateTextString = null;
            itemStylingImages = null;
            countTextString = null;
            staffIdTextString = null;
            followButtonText = null;
            staff = null;
            followButtonBackground = null;
            itemComment = null;
            itemStaffIcon = null;
            itemAvatarImageUrl = null;
            hasViewCount = false;
            followButtonTextColor = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setText(this.labelName, staffName);
            TextBindingAdapter.setText(this.releaseDateText, releaseDateTextString);
            BackgroundBindingAdapter.setBackground(this.followButton, followButtonBackground);
            TextBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setTextColor(followButtonTextColor);
            BindingAdapters.setVisible(this.countPrefixText, hasViewCount);
            TextBindingAdapter.setText(this.countText, countTextString);
            BindingAdapters.setVisible(this.countText, hasViewCount);
            BindingAdapters.setStaff(this.staffProfileText, staff);
            this.staffIcon.setType(itemStaffIcon);
            BindingAdapters.setImageUrl(this.styleImage, itemAvatarImageUrl);
            TextBindingAdapter.setText(this.staffIdText, staffIdTextString);
            // The image list is handed to the nested grid, which is bound by the executeBindingsOn
            // call right after.
            this.summaryCell.setItems(itemStylingImages);
            TextBindingAdapter.setText(this.stylingCommentText, itemComment);
        }
        // Runs on every pass, including grid-only passes, so the nested grid's own pending work is
        // flushed.
        ViewDataBinding.executeBindingsOn(this.summaryCell);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The nested grid is asked only when this binding has no bits set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.summaryCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with 4, which falls in mask 6, so the next pass rebinds every
            // view. The nested grid is invalidated as well.
            this.dirtyFlags = 4;
        }
        this.summaryCell.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeSummaryCell(
        final GridImageBinding summaryCell,
        final int fieldId
    ) {
        // Only field id 0 marks a change. Bit 1 makes hasPendingBindings report true, but because
        // it lies outside mask 6, the resulting pass only executes the nested grid.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected; the item is set only through setItem.
        return false;
    }
}
