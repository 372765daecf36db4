/*
 * Bundles a Citys result, a CityProduct and a Province list together.
 */
package com.ixmeria.benfu.model.response

data class CityInfo(
    val citys: Citys,
    val product: CityProduct,
    val provinceList: List<Province>
)
