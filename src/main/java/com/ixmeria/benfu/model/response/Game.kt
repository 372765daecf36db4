/*
 * Pairs an Int id with a game_name, and data-class equality compares both fields.
 */
package com.ixmeria.benfu.model.response

data class Game(
    val id: Int,
    val game_name: String
)
