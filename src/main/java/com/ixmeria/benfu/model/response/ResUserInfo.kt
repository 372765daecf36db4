/*
 * Holds the logged-in user's token, username, mobile and device number, each a string defaulting
 * to empty.
 */
package com.ixmeria.benfu.model.response

/**
 * 登录用户信息。UserSettingInfo以fastjson存取：fastjson(无kotlin-reflect时)只认唯一的无参构造加setter，
 * 所以这里是普通类、var属性带默认值
 */
class ResUserInfo {
    var token: String = ""
    var username: String = ""
    var mobile: String = ""
    var device_no: String = ""
}
