package com.ixmeria.benfu.model.response

/**
 * 产品列表
 */
data class ResProductInfo(
    val list: List<ProductInfo>
)
