package com.ixmeria.benfu.model.response

/**
 * 版本检查结果
 */
data class ResPgyerInfo(
    val buildHaveNewVersion: Boolean
)
