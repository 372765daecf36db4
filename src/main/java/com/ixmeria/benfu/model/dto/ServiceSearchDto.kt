package com.ixmeria.benfu.model.dto

/**
 * @Description : 上架服务搜索Dto
 */
class ServiceSearchDto(
    val product_class: String,
    @JvmField var is_bindable: Int?
) {

}
