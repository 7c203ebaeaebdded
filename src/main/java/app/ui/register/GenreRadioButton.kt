/*
 * Radio button for one genre option, styled entirely in code. It has centered 14sp text, no
 * check-mark drawable, a text color state list and vertical padding from resources, and it fills
 * its parent's width.
 */
package app.ui.register

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import app.ext.colorStateList
import app.ext.dimenPixels
import jp.ralvebex.android.dailystyling.R

/**
 * ジャンル選択ラジオボタン
 *
 */
class GenreRadioButton(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER

        // With the button drawable removed, the checked state is visible only through the text
        // color state list.
        buttonDrawable = null
        textSize = 14f

        // Color and padding need a context for their resources, so with a null context the button
        // keeps its default text color and padding.
        if (context != null) {
            setTextColor(colorStateList(R.color.state_register_genre, context))
            val verticalPadding = dimenPixels(R.dimen.genre_vertical_padding, context)
            setPadding(0, verticalPadding, 0, verticalPadding)
        }

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object
}
