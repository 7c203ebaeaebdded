/*
 * Builds a Compose FontFamily once, when the class loads: Noto Sans in normal and extra-bold
 * weights, fetched through the font provider that fontRequest describes. The result is exposed
 * through both the fontFamily field and getFontFamily.
 */
package app.fonts;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.text.googlefonts.GoogleFontKt;

import jp.ralvebex.android.dailystyling.R;

public abstract class FontFamilies {
    private static final String GET_FONT_CERTIFICATES = "com.google.android.gms";

    private static final String GET_FONT_PROVIDER_AUTHORITY = "com.google.android.gms.fonts";

    public static final FontFamily fontFamily;

    /**
     * The provider package argument is the constant named for certificates, while the certificate
     * set itself comes from the array resource.
     */
    private static final GoogleFont.Provider fontRequest = new GoogleFont.Provider(GET_FONT_PROVIDER_AUTHORITY, GET_FONT_CERTIFICATES, R.array.com_google_android_gms_fonts_certs);

    private static final GoogleFont notoSans = new GoogleFont("Noto Sans");

    static {
        // Static initializers run in source order, so this block must stay below fontRequest and
        // notoSans, or it would read them as null.
        GoogleFont.Provider provider = fontRequest;
        FontWeight.Companion weights = FontWeight.Companion;
        fontFamily = FontFamilyKt.FontFamily(new Font[] {GoogleFontKt.Font(notoSans, provider, weights.getNormal()), GoogleFontKt.Font(notoSans, provider, weights.getExtraBold())});
    }

    public static final FontFamily getFontFamily() {
        return fontFamily;
    }
}
