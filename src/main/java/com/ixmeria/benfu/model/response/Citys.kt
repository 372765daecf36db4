/*
 * Pairs a CityData list with four separate Int count fields.
 */
package com.ixmeria.benfu.model.response

data class Citys(
    val `data`: List<CityData>,
    val gnodeCount: Int,
    val pnodeCount: Int,
    val sumCount: Int,
    val tnodeCount: Int
)
