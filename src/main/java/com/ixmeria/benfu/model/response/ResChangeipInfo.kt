/*
 * Bundles a ChangeIpData payload with code, numeric id and msg fields.
 */
package com.ixmeria.benfu.model.response

data class ResChangeipInfo(
    val code: String,
    val data: ChangeIpData,
    val id: Int,
    val msg: String
)
