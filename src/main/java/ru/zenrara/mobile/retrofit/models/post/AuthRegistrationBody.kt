/*
 * Registration body whose mutable strings default to empty, so callers can set them one at a time;
 * source is fixed once constructed.
 */
package ru.zenrara.mobile.retrofit.models.post

class AuthRegistrationBody(
                                var authKey  : String = "",
                                var firstName: String = "",
                                var lastName : String = "",
                                var password : String = "",
                                var phone    : String = "",
                                val source   : String = "12"
)
