/*
 * Customer of a task with its documents; isMainClient defaults to false.
 */
package ru.zenrara.mobile.retrofit.models

data class TaskCustomer(
    val id: Long,
    val guid: String,
    val name: String,
    val isMainClient: Boolean = false,
    val documents: List<TaskDocument>
)
