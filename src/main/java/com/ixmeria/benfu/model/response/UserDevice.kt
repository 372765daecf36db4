package com.ixmeria.benfu.model.response

/**
 * 用户绑定设备
 */
data class UserDevice(
    val device_status: Int,
    val id: Int,
    val device_id: String,
    val device_model: String,
    val network_model: String,
    val device_no: String,
    val remark: String,//设备备注
    val service_instance_id: Int,
    val last_online_time: String,//设备最后在线时间
)
