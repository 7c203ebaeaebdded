/*
 * A default brand click handler that discards the brand.
 */
package app.brandlist.widget

import app.model.MasterBrand

internal val NoOpBrandConsumer: (MasterBrand) -> Unit = {}
