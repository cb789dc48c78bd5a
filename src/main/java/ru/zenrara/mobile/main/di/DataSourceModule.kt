/*
 * Wires the app's data layer into Koin: local data sources, storage backed by SharedPreferences,
 * and Retrofit service interfaces, each registered as a singleton created on first request. Remote
 * services are built by createApiRestService or createApiRestDownloadService over OkHttp clients
 * from the three builder functions below, which differ only in the interceptors they add. The
 * GsonConverterFactory from provideGsonConverterFactory is injected into every JSON service, so
 * the survey deserializer applies to all of them. Dependencies are resolved by type with get(), so
 * the order of declarations inside the module does not matter.
 */
package ru.zenrara.mobile.main.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.zenrara.mobile.account.documents.repository.LoadFileRemoteDataSource
import ru.zenrara.mobile.account.documents.repository.TaskDocumentsRemoteDataSource
import ru.zenrara.mobile.complex.excursion.LocalExcursionDataSource
import ru.zenrara.mobile.complex.excursion.LocalSmsDataSource
import ru.zenrara.mobile.complex.repository.FilterLocalDataSource
import ru.zenrara.mobile.complex.repository.FilterRemoteDataSource
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.repository.LocationRemoteDataSource
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.main.utils.StrapiManager
import ru.zenrara.mobile.retrofit.AuthInterceptor
import ru.zenrara.mobile.retrofit.DownloadFileApi
import ru.zenrara.mobile.retrofit.PikApi
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.PikUploadApi
import ru.zenrara.mobile.retrofit.StrApi
import ru.zenrara.mobile.retrofit.UploadProgressInterceptor
import ru.zenrara.mobile.retrofit.WithoutTokenApi
import ru.zenrara.mobile.retrofit.models.post.SurveyDeserializer
import ru.zenrara.mobile.retrofit.models.post.SurveyResult
import java.util.concurrent.TimeUnit

val dataSourceModule = module {

    single { FilterLocalDataSource() }

    // Each get() resolves a constructor argument by its type from the loaded modules at the moment
    // this singleton is first requested, and creation fails then if no definition matches.
    single { FilterRemoteDataSource(get(), get()) }
    single { LocationRemoteDataSource(get()) }
    single {
        PikRequests(
            get(),
            get(),
            get()
        )
    }
    single { LocalExcursionDataSource() }
    single { LocalSmsDataSource() }
    single { TaskDocumentsRemoteDataSource(get()) }
    single { LoadFileRemoteDataSource(get()) }
    // Backed by a private preferences file named PIK_CASH, and the one instance is shared by every
    // consumer.
    single {
        val sharedPref = androidContext().getSharedPreferences("PIK_CASH", Context.MODE_PRIVATE)
        CashMemory(sharedPref)
    }
    single { AccountSettings(androidContext()) }
    // The two get() calls resolve AuthInterceptor and UploadProgressInterceptor from the
    // definitions at the end of the module, and false is passed for isNeedLogging.
    single<PikUploadApi> {
        val okHttpClient = pikApiTokenOkHttpClient(get(), get(), false)
        val gsonConfFactory: GsonConverterFactory = get()
        Retrofit.Builder()
            .baseUrl("https://upload.developer.example")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(gsonConfFactory)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(okHttpClient).build()
            .create(PikUploadApi::class.java)
    }
    // Only the auth interceptor is passed, so these requests are authenticated but report no
    // upload progress.
    single<PikApi> {
        val okHttpClient = pikApiTokenOkHttpClient(get())
        val gsonConfFactory: GsonConverterFactory = get()
        createApiRestService(
            "https://api.developer.example/",
            okHttpClient,
            gsonConfFactory
        )
    }
    // Each call to withoutTokenApiOkHttpClient builds a new OkHttpClient, so this service and
    // DownloadFileApi do not share a connection pool.
    single<WithoutTokenApi> {
        val okHttpClient =
            withoutTokenApiOkHttpClient()
        val gsonConfFactory: GsonConverterFactory = get()
        createApiRestService(
            "https://api.developer.example/",
            okHttpClient,
            gsonConfFactory
        )
    }
    single<StrApi> {
        val okHttpClient =
            strApiOkHttpClient()
        val gsonConfFactory: GsonConverterFactory = get()
        createApiRestService(
            "https://strapi.developer.example/",
            okHttpClient,
            gsonConfFactory
        )
    }
    // The shared Gson factory is not used here; createApiRestDownloadService registers no
    // converter at all.
    single<DownloadFileApi> {
        val okHttpClient =
            withoutTokenApiOkHttpClient()
        createApiRestDownloadService(
            okHttpClient
        )
    }
    // A single factory instance serves every JSON service defined above.
    single { provideGsonConverterFactory() }
    single { AuthInterceptor(get()) }
    single { UploadProgressInterceptor() }
    single { StrapiManager(get()) }
}

/**
 * Any SurveyResult inside a response body is parsed by SurveyDeserializer, while every other type
 * uses Gson's default reflection.
 */
private fun provideGsonConverterFactory(): GsonConverterFactory {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(SurveyResult::class.java, SurveyDeserializer())
        .create()
    return GsonConverterFactory.create(gson)
}

/**
 * Both interceptors are optional, so with the default arguments the client only adds headers.
 * Application interceptors run in the order they are added, so AuthInterceptor receives the
 * request with accept and User-Agent already set.
 */
fun pikApiTokenOkHttpClient(
    authInterceptor: AuthInterceptor? = null,
    progressInterceptor: UploadProgressInterceptor? = null,
    isNeedLogging: Boolean = true
): OkHttpClient {

    val okHttpClientBuilder = OkHttpClient().newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)

    // The property can be null, and string templating then makes the header start with the literal
    // text null.
    val userAgent: String? = System.getProperty("http.agent")

    // Adds the JSON accept header and the app's User-Agent to every request
    okHttpClientBuilder.addInterceptor { chain ->
        val originalRequest = chain.request().newBuilder()
            .header("accept", "application/json")
            .header("User-Agent", "$userAgent AndroidPikApp Version=9.12")
            .build()
        chain.proceed(originalRequest)
    }
    authInterceptor?.let { okHttpClientBuilder.addInterceptor(it) }
    // As a network interceptor it runs after all application interceptors, once per request that
    // actually goes to the network, including redirects.
    progressInterceptor?.let { okHttpClientBuilder.addNetworkInterceptor(it) }

    val okHttpClient = okHttpClientBuilder.build()
    return okHttpClient
}

/**
 * Same timeouts and header interceptor as pikApiTokenOkHttpClient called with no arguments.
 */
private fun withoutTokenApiOkHttpClient(): OkHttpClient {

    val okHttpClientBuilder = OkHttpClient().newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)

    okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
    okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)

    val userAgent: String? = System.getProperty("http.agent")

    okHttpClientBuilder.addInterceptor { chain ->
        val originalRequest = chain.request().newBuilder()
            .header("accept", "application/json")
            .header("User-Agent", "$userAgent AndroidPikApp Version=9.12")
            .build()
        chain.proceed(originalRequest)
    }
    val okHttpClient = okHttpClientBuilder.build()
    return okHttpClient
}

/**
 * Configured the same way as withoutTokenApiOkHttpClient, and used only for StrApi.
 */
private fun strApiOkHttpClient(): OkHttpClient {

    val okHttpClientBuilder = OkHttpClient().newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)

    okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
    okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)

    val userAgent: String? = System.getProperty("http.agent")

    okHttpClientBuilder.addInterceptor { chain ->
        val originalRequest = chain.request().newBuilder()
            .header("accept", "application/json")
            .header("User-Agent", "$userAgent AndroidPikApp Version=9.12")
            .build()
        chain.proceed(originalRequest)
    }
    val okHttpClient = okHttpClientBuilder.build()
    return okHttpClient
}

/**
 * T must be reified so that T::class.java yields the interface class, and Koin's single<PikApi>
 * and similar definitions infer it. RxJava calls subscribe on the IO scheduler unless the caller
 * overrides it. Retrofit asks converter factories in the order they were added, so the injected
 * factory is consulted before the plain Gson one.
 */
inline fun <reified T> createApiRestService(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
): T {

    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(gsonConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .client(okHttpClient).build()

    return retrofit.create(T::class.java)
}

inline fun <reified T> createApiRestDownloadService(
    okHttpClient: OkHttpClient
): T {

    // Without a converter factory, service methods can only use types Retrofit handles itself,
    // such as ResponseBody for raw file bytes. Any other type fails when that method is first
    // used.
    val retrofit = Retrofit.Builder()
        .baseUrl("https://cdn.developer.example")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(okHttpClient).build()

    return retrofit.create(T::class.java)
}
