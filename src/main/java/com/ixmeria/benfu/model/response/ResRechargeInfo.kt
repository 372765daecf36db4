package com.ixmeria.benfu.model.response

/**
 * 充值下单结果：code为"10000"时qr_code为支付二维码内容，否则sub_msg为失败原因
 */
data class ResRechargeInfo(
    val code: String,
    val sub_msg: String,
    val qr_code: String,
    val out_trade_no: String
)
