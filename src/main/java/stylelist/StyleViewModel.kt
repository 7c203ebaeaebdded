package stylelist

/**
 * Which filters the styling list offers: the search conditions, or those of one SKU (height, color,
 * size, body shape and theme). StyleStylingFragment keeps it in its arguments by name.
 */
enum class StyleViewModel {
    CONDITIONS,
    SKU,
}
