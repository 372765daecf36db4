/*
 * Pairs a gameid string with an Int weigh value.
 */
package com.ixmeria.benfu.model.response

data class Data(
    val gameid: String,
    val weigh: Int
)
