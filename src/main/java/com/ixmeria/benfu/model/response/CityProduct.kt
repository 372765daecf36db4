/*
 * Holds one city product's id, IP type list, three node flags, ISP map and product class as an
 * immutable data class.
 */
package com.ixmeria.benfu.model.response

data class CityProduct(
    val id: Int,
    val ipTypeMap: List<String>,
    val is_node_g: Int,
    val is_node_p: Int,
    val is_node_t: Int,
    val ispMap: IspMap,
    val product_class: Int
)
