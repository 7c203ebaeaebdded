/*
 * Page-visit beacon body. Gson omits a null sku from the JSON.
 */
package app.di2

data class PageVisitSyteBeaconRequestBody(
    val sku: String?
)
