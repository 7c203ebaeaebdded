package app.theme.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import jp.ralvebex.android.dailystyling.R

/*
 * The app's colours for composables, read from the colour resources during composition. This is the
 * source form of ThemeColorsKt.java (Compose compiler output, which stays out of the build), with the
 * getters that the composables call.
 */

/** The fixed two-colour gradient of buttons and progress indicators. */
private val colors: List<Color> = listOf(Color(4283417320L), Color(4282093028L))

fun getColors(): List<Color> = colors

val buttonGradientColors: List<Color> get() = colors

@Composable
fun getBackgroundContentsPrimary(): Color = colorResource(R.color.background_contents_primary)

@Composable
fun getBackgroundSecondary(): Color = colorResource(R.color.background_secondary)

@Composable
fun getBorderPrimary(): Color = colorResource(R.color.border_primary)

@Composable
fun getColorAccent(): Color = colorResource(R.color.colorAccent)

@Composable
fun getColorAccentBlue(): Color = colorResource(R.color.accent_blue)

val colorAccentBlue: Color
    @JvmName("colorAccentBlue") @Composable get() = getColorAccentBlue()

@Composable
fun getCharcoalGrey(): Color = colorResource(R.color.charcoal_grey)

@Composable
fun getCommonButtonSecondary(): Color = colorResource(R.color.common_button_secondary)

@Composable
fun getLineBlack(): Color = colorResource(R.color.line_black)

@Composable
fun getTextPrimary(): Color = colorResource(R.color.text_primary)

@Composable
fun getTextTertiary(): Color = colorResource(R.color.text_tertiary)
