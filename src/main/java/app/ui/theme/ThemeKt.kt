/*
 * Defines the app's Compose Material theme, with fixed light colors and a typography that swaps
 * the font family and drops font padding on each text style. AppTheme wraps any content in that
 * theme, so composables inside read these colors and styles through MaterialTheme. Shapes pass
 * through unchanged from the theme already in effect.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import app.fonts.FontFamilies
import app.theme.color.getColorAccent
import androidx.compose.material.lightColors

/**
 * Every style is copied from MaterialTheme.typography as read at the call site. Nested inside
 * another theme, AppTheme therefore starts from that outer theme's sizes and weights; at the top
 * level it starts from the Material defaults. All thirteen Typography styles are listed, so none
 * keeps the default font.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only primary, primaryVariant, secondary and onPrimary are set; background, surface, error
    // and the other on-colors keep the lightColors defaults. The accent from getColorAccent() is
    // read whenever AppTheme composes. includeFontPadding = false removes the extra space Android
    // adds above and below text from font metrics, so text sits tighter in its bounds.
    MaterialTheme(
        colors = lightColors(
            primary = Color.White,
            primaryVariant = Color.White,
            secondary = getColorAccent(),
            onPrimary = Color.Black
        ),
        // Every text style uses the app font without extra font padding
        typography = Typography(
            h1 = MaterialTheme.typography.h1.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            h2 = MaterialTheme.typography.h2.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            h3 = MaterialTheme.typography.h3.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            h4 = MaterialTheme.typography.h4.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            h5 = MaterialTheme.typography.h5.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            h6 = MaterialTheme.typography.h6.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            subtitle1 = MaterialTheme.typography.subtitle1.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            subtitle2 = MaterialTheme.typography.subtitle2.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            body1 = MaterialTheme.typography.body1.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            body2 = MaterialTheme.typography.body2.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            button = MaterialTheme.typography.button.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            caption = MaterialTheme.typography.caption.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            overline = MaterialTheme.typography.overline.copy(
                fontFamily = FontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        ),
        shapes = MaterialTheme.shapes,
        content = content
    )
}
