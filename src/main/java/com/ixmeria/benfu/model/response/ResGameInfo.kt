/*
 * Game entry with id, third_party_id and a mutable choose flag defaulting false.
 */
package com.ixmeria.benfu.model.response

data class ResGameInfo(
    val game_name: String,
    val id: Int,
    val third_party_id: Int,
    var choose: Boolean = false
)
