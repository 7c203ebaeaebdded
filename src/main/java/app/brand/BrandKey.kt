/*
 * Pairs a brand id with its code; equality is by reference, not by fields.
 */
package app.brand

class BrandKey(
    val brandId: Int,
    val brandCode: String,
)
