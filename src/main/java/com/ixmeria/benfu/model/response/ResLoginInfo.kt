/*
 * Pairs a routePath string with the ResUserInfo it belongs to.
 */
package com.ixmeria.benfu.model.response

data class ResLoginInfo(
    val routePath: String,
    val userInfo: ResUserInfo
)
