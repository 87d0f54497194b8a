/*
 * Koin wiring for the app: single instances of the preferences, the data manager, the scheduler
 * provider and the Retrofit API, plus a fresh CompositeDisposable for each injection. The API's
 * OkHttp client takes its base address and token from the PrefsManager single.
 */
package com.hello.callerid.di.modules

import com.hello.callerid.application.helpers.rx.AppSchedulerProvider
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {
    single { PrefsManager(androidContext()) }
    single { DataManager(get()) }
    single<SchedulerProvider> { AppSchedulerProvider() }
    // Each view model clears its own container, so every one gets a new one.
    factory { CompositeDisposable() }
    single {
        val pref: PrefsManager = get()
        // The backend's address is read on every request, so an address stored later (by the
        // splash, from remote config) is followed; the user's token goes along when there is one.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The request's path and query are grafted onto the stored address. With a stored path
            // of /v1/ and a request for /user/info?page=2, the call goes to /v1/user/info?page=2.
            // The leading slash is dropped so the path is added under the base path.
            val url = pref.baseApiUrl.toHttpUrl().newBuilder()
                .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
                .encodedQuery(request.url.encodedQuery)
                .build()
            val builder = request.newBuilder().url(url)
            if (pref.userToken.isNotEmpty()) builder.header("Authorization", "Bearer ${pref.userToken}")
            chain.proceed(builder.build())
        }.build()
        // Retrofit's base URL is never the real target: the interceptor above replaces scheme,
        // host and path prefix on every call.
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ServicesApi::class.java)
    }
}

/** Every module the app starts Koin with. */
val appModules = listOf(appModule, module(moduleDeclaration = ViewModelModuleViewmodelModule))
