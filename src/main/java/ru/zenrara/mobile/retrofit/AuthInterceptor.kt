package ru.zenrara.mobile.retrofit

import okhttp3.Interceptor
import okhttp3.Response

import ru.zenrara.mobile.main.AccountSettings

/**
 * Puts the signed-in user's token into the `token` header of every request, as the hand-written
 * calls do. The token is read per request, so a login or logout applies to the next call.
 */
class AuthInterceptor(private val session: AccountSettings) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", session.userToken)
            .build()
        return chain.proceed(request)
    }
}
