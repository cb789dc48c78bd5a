/*
 * Task with its id, guid, status and list of customers.
 */
package ru.zenrara.mobile.retrofit.models

data class TaskFromNet(
    val id: Long,
    val guid: String,
    val status: DocumentStatus,
    val customers: List<TaskCustomer>
)
