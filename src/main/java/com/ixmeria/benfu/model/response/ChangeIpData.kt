/*
 * Immutable value holder whose fields are all Strings except the Int weigh, so s5port stays text.
 */
package com.ixmeria.benfu.model.response

data class ChangeIpData(
    val cityName: String,
    val outip: String,
    val s5host: String,
    val s5pass: String,
    val s5port: String,
    val s5user: String,
    val weigh: Int
)
