/*
 * Request body that carries only the numeric id of a filter to delete.
 */
package ru.zenrara.mobile.retrofit.models

data class DeleteFilterBody(val id: Long)
