/*
 * Holds home-page contact data nested as site, then contact, then qq and wechat, with every level
 * defaulting to an empty instance or string.
 */
package com.ixmeria.benfu.model.response

/**
 * 首页信息(联系方式)。UserSettingInfo以fastjson存取：fastjson(无kotlin-reflect时)只认唯一的无参构造加setter，
 * 所以这里是普通类、var属性带默认值
 */
class ResIndexInfo {
    var site: Site = Site()

    class Site {
        var contact: Contact = Contact()
    }

    class Contact {
        var qq: String = ""
        var wechat: String = ""
    }
}
