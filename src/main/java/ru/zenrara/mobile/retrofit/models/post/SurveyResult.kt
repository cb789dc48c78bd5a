package ru.zenrara.mobile.retrofit.models.post

/**
 * Класс ответа опроса оценивания
 */
class SurveyResult(val data: String)
