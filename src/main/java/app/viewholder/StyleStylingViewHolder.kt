package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StyleStylingBinding4
import app.styling.StylingItem

/**
 * Holds one view_holder_style_styling cell. A tap on the cell reports its styling; a tap on the
 * favorite button reports the styling with its favorite state before the tap.
 */
class StyleStylingViewHolder(
    val binding: StyleStylingBinding4,
    flag: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setFlag(flag)
    }

    fun setOnClickStyling(onClick: ((StylingItem) -> Unit)?) {
        binding.root.setOnClickListener { binding.viewModel?.let { onClick?.invoke(it) } }
    }

    fun setOnFavoriteClick(onClick: ((StylingItem, Boolean) -> Unit)?) {
        binding.closeButton.setOnClickListener { binding.viewModel?.let { onClick?.invoke(it, it.isFavorite) } }
    }
}
