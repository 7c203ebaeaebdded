package app.fonts;

import a2.j_2;
import a2.k_2;
import a2.l_2;
import a2.z_2;

import b2.c_2;
import b2.e_2;

import jp.ralvebex.android.dailystyling.R;

public abstract class FontFamilies {
    private static final String GET_FONT_CERTIFICATES = "com.google.android.gms";

    private static final String GET_FONT_PROVIDER_AUTHORITY = "com.google.android.gms.fonts";

    private static final k_2 fontFamily;

    /**
     * Authority and package string both name the Play services font provider, and the certificate
     * array resource has to belong to that same provider.
     */
    private static final c_2.a_2 fontRequest = new c_2.a_2(GET_FONT_PROVIDER_AUTHORITY, GET_FONT_CERTIFICATES, R.array.com_google_android_gms_fonts_certs);

    private static final c_2 notoSans = new c_2("Noto Sans", false, 2, null);

    static {
        // Static initializers run in source order, so fontRequest and notoSans are already set
        // here; moving this block above them would read null.
        c_2.a_2 provider = fontRequest;
        z_2.a_2 weights = z_2.b;
        // Both entries share family and provider and differ only in weight.
        fontFamily = l_2.a(new j_2[] {e_2.b(notoSans, provider, weights.d(), 0, 8, null), e_2.b(notoSans, provider, weights.h(), 0, 8, null)});
    }

    public static final k_2 getFontFamily() {
        return fontFamily;
    }
}
