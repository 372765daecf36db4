/*
 * Holds one node record with nested Game, Main, Product and UserDevice values; only weigh can
 * change after construction.
 */
package com.ixmeria.benfu.model.response

/**
 * Equality, hashCode and copy cover every field, including the mutable weigh, and both userDevice
 * and user_device may be null.
 */
data class ResNodeInfo(
    val city_id: Int,
    val end_time: String,
    val device_status: Int,
    val game: Game,
    val game_id: Int,
    val group_id: Int,
    val id: Int,
    val ip_type: Int,
    val is_test: Int,
    val line_id: String,
    val main: Main,
    val port: Int,
    val product: Product,
    val product_class: Int,
    val product_id: Int,
    val product_type: Int,
    val remark: String,
    val start_time: String,
    val status: Int,
    val third_party_id: Int,
    val uid: Int,
    val username: String,
    var weigh: Int,
    val userDevice: UserDevice?,
    val user_device : UserDevice?
)
