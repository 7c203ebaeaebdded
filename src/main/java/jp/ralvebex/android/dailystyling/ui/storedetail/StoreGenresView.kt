/*
 * Lays out genre names as a flow of inflated text chips. Assigning genres rebuilds every child
 * view, and each chip picks its typeface by whether its name is pure ASCII.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import jp.ralvebex.android.dailystyling.R
import widget.FlowLayout

class StoreGenresView(context: Context, attrs: AttributeSet?) : FlowLayout(context, attrs) {
    var genres: List<String> = emptyList()
        set(value) {
            // An equal list skips the rebuild. Children are removed without requesting a layout,
            // so a single requestLayout at the end covers both the removal and the additions.
            if (field == value) return
            field = value
            removeAllViewsInLayout()
            value.map { createGenreView(it) }.forEach { addView(it) }
            requestLayout()
        }

    init {
        // Sample genres appear only in the layout editor preview.
        if (isInEditMode) {
            genres = listOf("Women", "Men", "Kids", "日本語のタイトル")
        }
    }

    private fun createGenreView(genre: String): TextView {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_store_genre, this, false) as TextView
        view.text = genre
        // ASCII-only names use the serif face, anything else the sans-serif face
        val englishRegexp = "\\A\\p{ASCII}*\\Z".toRegex()
        view.typeface = if (englishRegexp.containsMatchIn(genre)) {
            Typeface.SERIF
        } else {
            Typeface.SANS_SERIF
        }
        return view
    }
}
