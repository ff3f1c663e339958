/*
 * Configures the shared HTTP stack behind ApiServiceProvider: OkHttp gets logging, an
 * address-rewriting interceptor and timeouts, and Retrofit gets converters and a coroutine call
 * adapter. One synchronized lazy instance is shared by all callers.
 */
package app.network.api

import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * =========================================
 * 自定义 NetworkApi
 * =========================================
 */
class NetworkApi : BaseNetworkApi() {

    /**
     * OkHttp 配置
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(LogInterceptor())
        // With AppSettings.server set, every address goes to that server instead
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // The full URL, including the absolute ones in ApiUrls, is passed to
            // AppSettings.resolve, so the rewrite can cover every host.
            chain.proceed(request.newBuilder().url(AppSettings.resolve(request.url.toString())).build())
        })

        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Reads and writes give up after 5 seconds, half the 10-second connect limit.
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)

        return builder
    }

    /**
     * Retrofit 配置
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Retrofit asks converter factories in the order they were added, so ApiConverterFactory
        // gets first choice and Gson handles whatever it declines.
        builder.addConverterFactory(
            ApiConverterFactory()
        )
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        return builder
    }


    companion object {

        /**
         * 双重校验单例（安全）
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }

        val instance: NetworkApi
            get() = instanceLazy.value



    }


}
