/*
 * Pairs city and province values with a mutable choose flag, initially false.
 */
package com.ixmeria.benfu.model.response

data class Province (
    val city: String,
    val province: String,
    val provinceName: String,
    var choose: Boolean = false
    )
