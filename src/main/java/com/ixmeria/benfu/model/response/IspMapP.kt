/*
 * Has the same shape as IpTypeMap, with three read-only Strings named by the numerals 1 to 3.
 */
package com.ixmeria.benfu.model.response

data class IspMapP(
    val `1`: String,
    val `2`: String,
    val `3`: String
)
