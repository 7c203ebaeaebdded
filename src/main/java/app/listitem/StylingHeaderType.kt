/*
 * Sealed set of header kinds for a styling list, each one also a ColorProvider.
 */
package app.listitem

sealed class StylingHeaderType : ColorProvider {
    object Divider : StylingHeaderType()
    object Spacer : StylingHeaderType()

    data class Style(
        val stylingCategoryId: String?
    ) : StylingHeaderType()
    object LiveShopping : StylingHeaderType()
}
