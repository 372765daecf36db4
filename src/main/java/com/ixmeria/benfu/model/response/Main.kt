/*
 * Holds a record of city, device, game, group, line and end-time values, with s5 host, port, user
 * and pass strings and a day count.
 */
package com.ixmeria.benfu.model.response

/**
 * Only cityName, outip and the s5 fields are var and can be reassigned after construction. All
 * fields but remainDay are strings.
 */
data class Main(
    var cityName: String,
    val cityid: String,
    val deviceNo: String,
    val deviceid: String,
    val endtime: String,
    val gameid: String,
    val gamename: String,
    val groupname: String,
    val iptype2: String,
    val mylineid: String,
    var outip: String,
    var s5host: String,
    var s5pass: String,
    var s5port: String,
    var s5user: String,
    val remainDay: Int
)
