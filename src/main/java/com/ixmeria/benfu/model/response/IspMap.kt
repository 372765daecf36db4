/*
 * Holds four read-only String values whose property names are Chinese-character identifiers.
 */
package com.ixmeria.benfu.model.response

data class IspMap(
    val 全部: String,
    val 电信: String,
    val 移动: String,
    val 联通: String
)
