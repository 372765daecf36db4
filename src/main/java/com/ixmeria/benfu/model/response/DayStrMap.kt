/*
 * Immutable holder of seven String fields, one for each key from day through year, plus test.
 */
package com.ixmeria.benfu.model.response

data class DayStrMap(
    val day: String,
    val month: String,
    val month3: String,
    val month6: String,
    val test: String,
    val week: String,
    val year: String
)
