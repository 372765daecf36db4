/*
 * Holds three read-only Strings named by the numerals 1, 2 and 3, which backticks let Kotlin
 * accept as identifiers.
 */
package com.ixmeria.benfu.model.response

data class IpTypeMap(
    val `1`: String,
    val `2`: String,
    val `3`: String
)
