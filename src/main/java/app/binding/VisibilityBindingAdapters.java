package app.binding;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.ImageViewCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;

import app.ext.DateUtilsKt;
import app.listitem.ColorProvider;
import app.model.Staff;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.splash.ProgressState;

/**
 * Static setters that the generated bindings call from executeBindings: visibility, texts, dates,
 * colours and images of the bound views.
 */
public final class VisibilityBindingAdapters {

    private VisibilityBindingAdapters() {
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setTextVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** VISIBLE when visible, else INVISIBLE, so the view keeps its space. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setInvisible(View view, boolean invisible) {
        setVisibleOrInvisible(view, !invisible);
    }

    /** The activated state, which state-list drawables and colours of the view show. */
    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** A label that may carry HTML (the colour filter's "<font color='#...'>●</font> name"). */
    public static void setLabelText(TextView view, CharSequence text) {
        view.setText(text == null ? null : HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void setAttentionText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** The staff's name; empty for no staff. */
    public static void bindStaff(TextView view, Staff staff) {
        view.setText(staff == null ? null : staff.getName());
    }

    /** The staff's label (brand) name; empty for no staff. */
    public static void bindStaffName(TextView view, Staff staff) {
        view.setText(staff == null ? null : staff.getLabelName());
    }

    /** Shows the text, and hides the view while the text is null or empty. */
    public static void setVisibleText(TextView view, CharSequence text) {
        view.setText(text);
        setVisible(view, !TextUtils.isEmpty(text));
    }

    public static void setTextOrGone(TextView view, CharSequence text) {
        setVisibleText(view, text);
    }

    public static void setNumber(TextView view, long number) {
        view.setText(String.valueOf(number));
    }

    public static void setNumberText(TextView view, long number) {
        setNumber(view, number);
    }

    public static void setCount(TextView view, long count) {
        setNumber(view, count);
    }

    public static void setHeightText(TextView view, long height) {
        setNumber(view, height);
    }

    /** The label of the start-up step; empty while there is none. */
    public static void bindLabel(TextView view, ProgressState state) {
        if (state == null) {
            view.setText(null);
        } else {
            view.setText(state.getLabelRes());
        }
    }

    /** The date in the SimpleDateFormat pattern; empty for a null date. */
    public static void setDate(TextView view, Date date, String pattern) {
        view.setText(date == null ? "" : DateUtilsKt.format2(date, pattern));
    }

    /**
     * An API date-time string (yyyy-MM-dd'T'HH:mm:ssZ) in the SimpleDateFormat pattern; empty for
     * null or a string in another form.
     */
    public static void setDateText(TextView view, String date, String pattern) {
        Date parsed = null;
        if (date != null) {
            try {
                parsed = DateUtilsKt.parseDateTime(date);
            } catch (Exception e) {
                // parseDateTime throws ParseException, which Kotlin does not declare.
                parsed = null;
            }
        }
        setDate(view, parsed, pattern);
    }

    /** A java.time date or date-time in the DateTimeFormatter pattern; empty for null. */
    public static void setFormattedDate(TextView view, TemporalAccessor date, String pattern) {
        view.setText(date == null ? "" : DateTimeFormatter.ofPattern(pattern).format(date));
    }

    /**
     * The background colour that a ColorProvider.ColorGetter gives; white for any other provider
     * and for null.
     */
    public static void applyColor(View view, ColorProvider provider) {
        int colorRes = provider instanceof ColorProvider.ColorGetter
                ? ((ColorProvider.ColorGetter) provider).getColor()
                : R.color.white_A100;
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void applyColorProvider(View view, ColorProvider provider) {
        applyColor(view, provider);
    }

    public static void setBackground(View view, ColorProvider provider) {
        applyColor(view, provider);
    }

    public static void setColorProvider(View view, ColorProvider provider) {
        applyColor(view, provider);
    }

    /** Tints the image with the colour value (not a resource id). */
    public static void setTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /** The colour value of the drawee's rounded border; a border is added if it has none. */
    public static void setBorderColor(SimpleDraweeView view, int color) {
        RoundingParams params = view.getHierarchy().getRoundingParams();
        if (params == null) {
            params = new RoundingParams();
        }
        params.setBorderColor(color);
        view.getHierarchy().setRoundingParams(params);
    }

    public static void setColor(SimpleDraweeView view, int color) {
        setBorderColor(view, color);
    }

    /** Loads the image at url blurred by a BlurPostprocessor; a null url clears the view. */
    public static void loadImage(SimpleDraweeView view, String url, int iterations, int blurRadius, int sampling) {
        if (url == null) {
            view.setController(null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new BlurPostprocessor(iterations, blurRadius, sampling))
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }

    /** Shows the status icon only while the live is on air. */
    public static void setLiveStatus(ImageView view, app.model.LiveMovie.Status status) {
        setVisible(view, status == app.model.LiveMovie.Status.LIVE);
    }

    /** Hides the toolbar's navigation icon when not visible; a visible one keeps the icon it has. */
    public static void setNavigationVisible(androidx.appcompat.widget.Toolbar toolbar, boolean visible) {
        if (!visible) {
            toolbar.setNavigationIcon(null);
        }
    }

    /** The cell's column and row spans and weights in its GridLayout; span 2 with weight 2 is a double cell. */
    public static void setAspectRatio(View view, int columnSpan, float columnWeight, int rowSpan, float rowWeight) {
        if (view.getLayoutParams() instanceof androidx.gridlayout.widget.GridLayout.LayoutParams) {
            androidx.gridlayout.widget.GridLayout.LayoutParams params =
                    (androidx.gridlayout.widget.GridLayout.LayoutParams) view.getLayoutParams();
            params.columnSpec = androidx.gridlayout.widget.GridLayout.spec(androidx.gridlayout.widget.GridLayout.UNDEFINED, columnSpan, columnWeight);
            params.rowSpec = androidx.gridlayout.widget.GridLayout.spec(androidx.gridlayout.widget.GridLayout.UNDEFINED, rowSpan, rowWeight);
            view.setLayoutParams(params);
        }
    }
}
