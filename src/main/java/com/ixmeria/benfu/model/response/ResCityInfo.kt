/*
 * Pairs one CityInfo with a list of integer pool values.
 */
package com.ixmeria.benfu.model.response

data class ResCityInfo(
    val cityInfo: CityInfo,
    val pools: List<Int>
)
