/*
 * Holds a product's name, description, ids, node flags and prices, one for each period plus price
 * and test_price.
 */
package com.ixmeria.benfu.model.response

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change single
 * fields.
 */
data class ProductInfo(
    val day_price: Double,
    val desc: String,
    val id: Int,
    val is_node_g: Int,
    val is_node_p: Int,
    val is_node_t: Int,
    val month_3_price: Double,
    val month_6_price: Double,
    val month_price: Double,
    val name: String,
    val price: Double,
    val third_party_id: Int,
    val week_price: Double,
    val test_price: Double,
)
