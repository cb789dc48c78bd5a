/*
 * Reply with a required message; error and authKey may each be null.
 */
package ru.zenrara.mobile.retrofit.models.post

class KeyMessageAnswer(val error  : String?,
                            val message: String,
                            val authKey: String?
)
