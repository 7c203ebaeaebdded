/*
 * Describes one staff styling entry: its style and staff images, staff identity, height, brand
 * name and analytics URL.
 */
package app.styling

sealed class StaffItemDpo {
    data class StaffItem(
        val styleImageUrl: String,
        val staffImageUrl: String,
        val name: String,
        val staffId: String,
        val height: Long,
        val brandName: String,
        val analyticsUrl: String
    ) : StaffItemDpo()
}
