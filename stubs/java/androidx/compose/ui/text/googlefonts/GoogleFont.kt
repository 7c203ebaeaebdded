/*
 * Stand-in for Compose's downloadable Google Fonts (androidx.compose.ui:ui-text-google-fonts, no version served by
 * the registry). Fonts are downloaded from the Play services font provider, an outside service that can't be had
 * here, so Font(GoogleFont, ...) loads the device's font of that family name instead (the default sans-serif when
 * the device has none). Font and the GoogleFont constructor are callable from Java, as the app calls them.
 */
@file:JvmName("GoogleFontKt")

package androidx.compose.ui.text.googlefonts

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class GoogleFont @JvmOverloads constructor(val name: String, val bestEffort: Boolean = true) {

    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        val certificates: Int
    )
}

@JvmName("Font")
@JvmOverloads
fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal
): Font = Font(DeviceFontFamilyName(googleFont.name), weight, style)
