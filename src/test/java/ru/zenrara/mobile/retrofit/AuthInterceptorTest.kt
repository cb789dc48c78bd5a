/*
 * Builds the token client with the AuthInterceptor from Koin and adds an interceptor that records
 * the token header. It sends the same request twice, changing AccountSettings.userToken in
 * between.
 */
package ru.zenrara.mobile.retrofit

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.di.pikApiTokenOkHttpClient

/**
 * The API client built as DataSourceModule builds it sends the signed-in user's token in the
 * `token` header, and a new login applies to the next request.
 */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    @After
    fun tearDown() {
        AppReset.afterTest()
    }

    @Test
    fun everyRequestCarriesTheCurrentToken() {
        // AccountSettings and AuthInterceptor both come from Koin, and the test relies on them
        // sharing this session.
        val session = KoinJavaComponent.get<AccountSettings>(AccountSettings::class.java)
        val sent = mutableListOf<String?>()
        // Interceptors run in the order they are added, so the recorder sees the header
        // AuthInterceptor set. It also answers without calling proceed, so nothing reaches the
        // network.
        val client = pikApiTokenOkHttpClient(KoinJavaComponent.get(AuthInterceptor::class.java))
            .newBuilder()
            .addInterceptor { chain ->
                sent += chain.request().header("token")
                // A Response needs its request, protocol, code and message before build() accepts
                // it.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build()
            }
            .build()
        val request = Request.Builder().url("https://api.developer.example/v1/customer/").build()

        session.userToken = "first-token"
        client.newCall(request).execute()
        session.userToken = "second-token"
        client.newCall(request).execute()

        // Two different tokens prove the header is read per request and not fixed when the client
        // is built.
        assertEquals(listOf("first-token", "second-token"), sent)
    }
}
