/*
 * Request body for the add-to-cart beacon, with each product's sku, quantity and price.
 */
package app.di2

data class AddToCartBeaconRequestBody(
    val rawData: RawData?
) {
    data class RawData(
        val products: List<Product>
    ) {
        data class Product(
            val sku: String,
            val quantity: Long,
            val price: Long
        )
    }
}
