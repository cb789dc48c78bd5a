/*
 * Holds login state on top of AccountSettings: the token and its expiry, stored credentials, the
 * biometry preference and profile fields. Saving a token or a biometry choice marks biometry as
 * passed for this instance. After that, isNeedBiometry stays false.
 */
package ru.zenrara.mobile.main.repository

import io.reactivex.subjects.BehaviorSubject
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.retrofit.models.post.AuthBody

class LoginRepository(private val session: AccountSettings) {

    var isBiometrySuccess = false

    val isAuthorized: BehaviorSubject<Boolean> = session.isLoggedIn()

    val isNeedBiometry: Boolean
        get() = bio && !isBiometrySuccess

    val token: String?
        get() = session.userToken

    /**
     * Throws if the user name or password is not stored.
     */
    val authBody: AuthBody
        get() = AuthBody(session.userName!!, session.userPassword!!)

    //проверка на то закончилось ли время действия токена
    val isTokenExpired: Boolean
        get() = session.tokenExpiresIn < System.currentTimeMillis() / 1000


    /**
     * isTokenExpired compares expiresIn with the current epoch seconds, so this value must be an
     * absolute time, not a duration.
     */
    fun saveToken(token: String, expiresIn: Long) {
        session.tokenExpiresIn = expiresIn
        session.userToken = token
        isBiometrySuccess = true
    }

    fun saveBio(isSaveBio: Boolean) {
        isBiometrySuccess = true
        session.bio = isSaveBio
    }

    val bio: Boolean
        get() = session.bio ?: false

    val phone: String?
        get() = session.phone

    fun getEmail(): String? {
        return session.email
    }

    /**
     * Reverses the word order, so "A B C" becomes "C B A".
     */
    val name: String?
        get() = session.userFio?.split(" ")?.reversed()?.joinToString(" ")

    /**
     * Setting the expiry to zero makes isTokenExpired true at once.
     */
    fun logOut() {
        session.tokenExpiresIn = 0L
        session.userToken = ""
    }

}
