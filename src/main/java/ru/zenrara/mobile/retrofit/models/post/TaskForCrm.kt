package ru.zenrara.mobile.retrofit.models.post

/**
 * Данные задачи для CRM
 * @param taskGuid guid заявки
 * @param documentGuid guid документа
 */
data class TaskForCrm(val taskGuid: String, val documentGuid: String)
