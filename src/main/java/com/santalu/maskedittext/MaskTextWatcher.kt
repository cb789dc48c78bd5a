package com.santalu.maskedittext

/**
 * Only '#' counts as a placeholder character.
 */
fun Char.isPlaceHolder(): Boolean = this == '#'
