package app.di2

/**
 * Two bodies with equal sku and imageSrc compare equal.
 */
data class DiscoveryButtonSyteBeaconRequestBody(
    val sku: String,
    val imageSrc: String,
) {
    // Fixed value sent with every request; not part of equals, hashCode or toString.
    private val source: String = "PDP-oos"
}
