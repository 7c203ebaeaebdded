/*
 * Gson writes results_count exactly as declared, because no serialized name overrides it.
 */
package app.di2

data class FeBbSyteBeaconRequestBody(
    val imageSrc: String,
    val results_count: Int,
)
