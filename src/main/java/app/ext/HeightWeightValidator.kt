package app.ext

/**
 * Checks of the height, weight and text that the profile, review and question forms take. Height
 * uses the range that RegisterGenre accepts, 50 to 200 inclusive.
 */
object HeightWeightValidator {
    private val HEIGHT_RANGE = 50L..200L
    private val WEIGHT_RANGE = 20L..200L

    fun isValidHeight(height: Long?): Boolean = height != null && height in HEIGHT_RANGE

    fun isValidHeight(height: String?): Boolean = isValidHeight(height?.trim()?.toLongOrNull())

    /** the height as typed into a form */
    fun isValid(height: String): Boolean = isValidHeight(height)

    fun isValidWeight(weight: Long?): Boolean = weight != null && weight in WEIGHT_RANGE

    fun isValidContent(content: String?): Boolean = !content.isNullOrBlank()
}
