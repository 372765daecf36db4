/*
 * Describes a city with its province, isp and iptype, where choose is the only mutable field and
 * defaults to false.
 */
package com.ixmeria.benfu.model.response

data class CityData(
    val city: String,
    val cityName: String,
    val iptype: String,
    val isp: String,
    val province: String,
    val provinceName: String,
    val remainCount: Int,
    var choose:Boolean = false
)
