/*
 * Fills a notification row from a NotificationItem. It shows the delivery date, the push title and
 * text, and an image loaded from a URL. A flag icon and the image are dimmed, and the text colours
 * are muted, once the item has been read. The date label appears only for recent items, and the
 * flag icon appears only for the PUSH_TYPE_FOR_YOU push type. setViewModel stores the item and
 * raises dirty bit 0x1, and invalidateAll raises 0x2. executeBindings snapshots the flags, derives
 * every value from one read of the item, then applies them all in one block.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

import java.time.LocalDateTime;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.PushType;
import jp.ralvebex.android.dailystyling.ui.common.NewsForYouIconView;
import jp.ralvebex.android.dailystyling.ui.notification.NotificationItem;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsForYouBinding extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the flag icon view is located by id, at slot 7. Slots 1 to 6 come from binding
        // tags, and slot 0 is the FrameLayout root.
        sViewsWithIds.put(R.id.news_for_you_icon, 7);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public NewsForYouBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 8 slots, matching the highest mapped index of 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private NewsForYouBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (NewsForYouIconView) bindings[7]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Every tag-mapped view, including the root, has its tag cleared. The id-mapped icon view
        // at slot 7 does not.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.imageView.setTag(null);
        this.messageView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(view);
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
            // Setting 0x2 forces a full refresh of every bound property on the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationItem mViewModel) {
        // The item is assigned before bit 0x1 is raised under the lock, so a pass that observes
        // the bit sees this item.
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs any callbacks registered on this binding that the view
        // model property changed. requestRebind then schedules the view update.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so every getter below is called on the same item
        // even if setViewModel runs meanwhile.
        NotificationItem viewModel = mViewModel;
        LocalDateTime viewModelDeliveryDate = null;
        String viewModelPushTitle = null;
        String viewModelPushText = null;
        String viewModelPushImgUrl = null;
        int titleTextColor = 0;
        int dateTextColor = 0;
        Drawable iconDrawable = null;
        int messageTextColor = 0;
        float readAlpha = 0.0F;
        int iconVisibility = 0;
        int dateVisibility = 0;
        int timeTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelRecent = false;
            PushType viewModelPushType = null;
            boolean viewModelIsRead = false;

            // When the item is null, the defaults stand. Recent and read are false and the push
            // type is null, so the date is hidden, the flag icon is hidden, the unread colours are
            // used and alpha stays at 1.0.
            if (viewModel != null) {
                // read viewModel.recent
                viewModelRecent = viewModel.isRecent();
                // read viewModel.pushType
                viewModelPushType = viewModel.getPushType();
                // read viewModel.pushTitle
                viewModelPushTitle = viewModel.getPushTitle();
                // read viewModel.isRead()
                viewModelIsRead = viewModel.isRead();
                // read viewModel.pushText
                viewModelPushText = viewModel.getPushText();
                // read viewModel.deliveryDate
                viewModelDeliveryDate = viewModel.getDeliveryDate();
                // read viewModel.pushImgUrl
                viewModelPushImgUrl = viewModel.getPushImgUrl();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelRecent ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsRead ? 141864L : 70932L;
            }

            // read viewModel.recent ? View.VISIBLE : View.GONE
            dateVisibility = viewModelRecent ? View.VISIBLE : View.GONE;
            // read viewModel.pushType == PushType.PUSH_TYPE_FOR_YOU
            boolean viewModelPushTypeEqualsPushTypeFORYOU = viewModelPushType == PushType.PUSH_TYPE_FOR_YOU;

            // Each colour is resolved against the view it is applied to. For example, a read item
            // gets bluey_grey_a33 for the title, while an unread one gets bluey_grey.
            titleTextColor = viewModelIsRead
                    ? getColorFromResource(this.titleView, R.color.bluey_grey_a33)
                    : getColorFromResource(this.titleView, R.color.bluey_grey);
            timeTextColor = viewModelIsRead
                    ? getColorFromResource(this.timeView, R.color.common_black_a40)
                    : getColorFromResource(this.timeView, R.color.charcoal_grey);
            dateTextColor = viewModelIsRead
                    ? getColorFromResource(this.dateView, R.color.common_black_a40)
                    : getColorFromResource(this.dateView, R.color.terracotta);
            // The flag drawable switches to its read variant once isRead is true. It is loaded
            // through AppCompatResources using the icon view's own context.
            iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(),
                    viewModelIsRead ? R.drawable.image_foyouflag_read : R.drawable.image_foyouflag);
            messageTextColor = viewModelIsRead
                    ? getColorFromResource(this.messageView, R.color.common_black_a40)
                    : getColorFromResource(this.messageView, R.color.charcoal_grey);
            // Read items are drawn at 60% opacity and unread ones fully opaque. The value is
            // applied to both the icon and the image below.
            readAlpha = viewModelIsRead ? 0.6F : 1.0F;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelPushTypeEqualsPushTypeFORYOU ? 32768L : 16384L;
            }
            // read viewModel.pushType == PushType.PUSH_TYPE_FOR_YOU ? View.VISIBLE : View.GONE
            iconVisibility = viewModelPushTypeEqualsPushTypeFORYOU ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setTextColor(titleTextColor);
            // titleView receives the delivery date, with the format pattern read from
            // com_format_date. Both are passed to BindingAdapters.setDateText.
            BindingAdapters.setDateText(this.titleView, viewModelDeliveryDate,
                    this.titleView.getResources().getString(R.string.com_format_date));
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.iconView.setVisibility(iconVisibility);
            this.dateView.setTextColor(dateTextColor);
            this.dateView.setVisibility(dateVisibility);
            // The push image URL is handed straight to the Fresco view. A null item therefore
            // passes null here.
            this.imageView.setImageURI(viewModelPushImgUrl);
            TextViewBindingAdapter.setText(this.messageView, viewModelPushText);
            this.messageView.setTextColor(messageTextColor);
            // timeView shows the push title, coloured with charcoal_grey when unread and
            // common_black_a40 when read.
            TextViewBindingAdapter.setText(this.timeView, viewModelPushTitle);
            this.timeView.setTextColor(timeTextColor);
            // View.setAlpha exists from API level 11 onward, so the dimming is skipped on builds
            // older than that.
            if (getBuildSdkInt() >= 11) {
                this.iconView.setAlpha(readAlpha);
                this.imageView.setAlpha(readAlpha);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
