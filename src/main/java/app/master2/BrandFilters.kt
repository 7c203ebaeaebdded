/*
 * Keeps only the strings that equal the code of at least one given brand, in their original order.
 */
package app.master2

import app.model.MasterBrand

infix fun List<String>.filterByBrands(brands: List<MasterBrand>) = this.filter { b ->
    brands.any { it.code == b }
}
