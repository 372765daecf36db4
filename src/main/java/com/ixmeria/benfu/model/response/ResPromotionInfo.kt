/*
 * Holds the balance and the recharge discount rate, both as strings defaulting to empty.
 */
package com.ixmeria.benfu.model.response

/**
 * 余额与充值折扣。UserSettingInfo以fastjson存取：fastjson(无kotlin-reflect时)只认唯一的无参构造加setter，
 * 所以这里是普通类、var属性带默认值
 */
class ResPromotionInfo {
    var money: String = ""
    var recharge_money_rate: String = ""
}
