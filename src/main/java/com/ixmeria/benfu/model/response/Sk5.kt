package com.ixmeria.benfu.model.response

/**
 * SK5代理端口
 */
data class Sk5(
    val defaultPort: Int,
    val portMax: Int,
    val portMin: Int
)
