/*
 * Wraps a BuyIpData payload together with error and msg strings.
 */
package com.ixmeria.benfu.model.response

data class ResBuyIpInfo(
    val data: BuyIpData,
    val error: String,
    val msg: String
)
