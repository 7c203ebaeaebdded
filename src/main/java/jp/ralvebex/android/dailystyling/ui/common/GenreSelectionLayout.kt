/*
 * A vertical list of genre rows where one row is marked selected. Setting genres rebuilds every
 * row from one inflated binding per genre, so genreBindings and genres share the same index order.
 * Both the genres setter and the selectedGenre setter match rows by genre code, and each falls
 * back to marking the first row when nothing matches. A row click calls itemSelectedListener first
 * and then updates selectedGenre.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.SelectionItemBinding
import app.model.Genre
import java.util.Locale

class GenreSelectionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val genreBindings: MutableList<SelectionItemBinding> = mutableListOf()

    var genres: List<Genre> = listOf()
        set(value) {
            // List equality compares elements, so assigning an equal list keeps the existing rows,
            // their listeners and their marks.
            if (field == value) return

            field = value
            genreBindings.clear()
            removeAllViews()
            value.forEach { genre ->
                SelectionItemBinding.inflate(LayoutInflater.from(context), this, false).apply {
                    setLabel(genre.name.lowercase(Locale.getDefault()))
                    // Matching is by code, so a different Genre instance with the same code still
                    // marks this row.
                    selected = genre.code == selectedGenre?.code
                    root.setOnClickListener {
                        itemSelectedListener(genre)
                        // The listener runs before this assignment, so inside the callback
                        // selectedGenre still holds the previous genre.
                        selectedGenre = genre
                    }
                }.also {
                    genreBindings.add(it)
                    addView(it.root)
                }
            }

            // Fall back to the first entry when nothing is marked as selected
            if (genreBindings.all { it.selected == false }) {
                genreBindings.firstOrNull()?.selected = true
            }
        }

    var itemSelectedListener: (Genre) -> Unit = {}

    var selectedGenre: Genre? = null
        set(value) {
            field = value
            genreBindings.forEach { it.selected = false }
            // With no match, indexOf(null) gives -1 and getOrNull(-1) gives null, so the first row
            // is marked; for example, assigning null marks row 0.
            genres.indexOf(genres.firstOrNull { it.code == value?.code })
                .let { genreBindings.getOrNull(it) ?: genreBindings.firstOrNull() }
                ?.also { it.selected = true }
        }

    init {
        orientation = VERTICAL
    }
}
