package com.ixmeria.benfu.model.response

/**
 * 备注信息
 */
data class ResRemarkInfo(
    val data: Boolean
)
