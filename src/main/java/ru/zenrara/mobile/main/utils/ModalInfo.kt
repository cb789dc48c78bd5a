/*
 * Immutable holder of a modal's name, description, active flag and button labels.
 */
package ru.zenrara.mobile.main.utils

class ModalInfo(
    val active: Boolean,
    val buttonActive: String,
    val buttonInactive: String,
    val description: String,
    val name: String,
)
