/*
 * Carries one flat record in which every field is a String, except port and weigh, which are Int.
 */
package com.ixmeria.benfu.model.response

/**
 * As a data class, its equality and copy cover all twenty-one constructor fields.
 */
data class BuyIpData(
    val cityName: String,
    val cityid: String,
    val ddns: String,
    val deviceid: String,
    val endtime: String,
    val gameid: String,
    val groupid: String,
    val ip: String,
    val ipdeadline: String,
    val iptype: String,
    val iptype2: String,
    val lastused: String,
    val linetype: String,
    val port: Int,
    val remainTime: String,
    val remark2: String,
    val s5pass: String,
    val s5port: String,
    val s5user: String,
    val starttime: String,
    val weigh: Int
)
