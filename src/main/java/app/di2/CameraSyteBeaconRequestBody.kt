/*
 * Camera beacon body. Gson leaves sku out of the JSON when it is null.
 */
package app.di2

data class CameraSyteBeaconRequestBody(
    val sku: String?,
    val position: Long
)
