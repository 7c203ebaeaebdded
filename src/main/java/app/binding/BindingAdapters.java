package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.time.temporal.TemporalAccessor;

import app.listitem.ColorProvider;

/**
 * Static setters that the generated bindings and the list cells call on their views.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        VisibilityBindingAdapters.setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setRankVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setMessageVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setGroupVisibility(View group, boolean visible) {
        setVisible(group, visible);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void applyText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setAttentionName(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setHeight(TextView view, long height) {
        VisibilityBindingAdapters.setNumber(view, height);
    }

    public static void setCount(TextView view, long count) {
        VisibilityBindingAdapters.setNumber(view, count);
    }

    /** Sets the state only when it differs, so a change listener is not called back for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** A null value counts as not selected. */
    public static void setSelected(View view, Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setBadgeImage(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** Rounds the view's corners to radius pixels by clipping it to a rounded outline; 0 clips nothing. */
    public static void setCornerRadius(View view, int radius) {
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(radius > 0);
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    public static void setBackground(View view, ColorProvider provider) {
        VisibilityBindingAdapters.applyColor(view, provider);
    }

    public static void setAmountLabelBackground(View view, ColorProvider provider) {
        VisibilityBindingAdapters.applyColor(view, provider);
    }

    /** Highlighting is the view's activated state. */
    public static void setHighlighted(TextView view, boolean highlighted) {
        VisibilityBindingAdapters.setActive(view, highlighted);
    }

    /** A java.time date or date-time in the DateTimeFormatter pattern; empty for null. */
    public static void setFormattedDate(TextView view, TemporalAccessor date, String pattern) {
        VisibilityBindingAdapters.setFormattedDate(view, date, pattern);
    }

    public static void setDate(TextView view, TemporalAccessor date, String pattern) {
        setFormattedDate(view, date, pattern);
    }

    public static void setDateText(TextView view, TemporalAccessor date, String pattern) {
        setFormattedDate(view, date, pattern);
    }

    /** Star index (0 for the first) of a review-stars row: on while rating exceeds index, else off. */
    public static void setIconLevel(ImageView view, float rating, int index) {
        view.setImageResource(rating > index ? jp.ralvebex.android.dailystyling.R.drawable.diamond_rank_star_on : jp.ralvebex.android.dailystyling.R.drawable.diamond_rank_star_off);
    }

    /** The slider's price labels; null clears them. */
    public static void setPriceBounds(jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider view, java.util.List<String> prices) {
        view.setPriceValues(prices != null ? prices : java.util.Collections.emptyList());
    }

    /** Shows the image only while state is true. */
    public static void setImageViewState(ImageView view, boolean state) {
        setVisible(view, state);
    }

    /** The staff's profile text; empty for no staff. */
    public static void setStaff(TextView view, app.model.Staff staff) {
        view.setText(staff == null ? null : staff.getProfile());
    }
}
