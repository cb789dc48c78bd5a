/*
 * Mutable holder for personal request fields; every property defaults to null except isForeigner,
 * which defaults to false, so an instance can be created empty and filled in step by step.
 */
package ru.zenrara.mobile.retrofit.models.post

data class RequestAs(
        var token: String? = null,
        var last_name: String? = null,
        var first_name: String? = null,
        var phone: String? = null,
        var first_name_initial: String? = null,
        var middle_name_initial: String? = null,
        var email: String? = null,
        var guid: String? = null,
        var id: String? = null,
        var passport_serie: String? = null,
        var passport_number: String? = null,
        var middle_name: String? = null,
        var birthday: String? = null,
        var isForeigner: Boolean = false
)
