package app.network.api

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * =========================================
 * 自定义 NetworkApi
 * =========================================
 */
class NetworkApi : f.a.a.e.b_2() {

    /**
     * OkHttp 配置
     */
    override fun c(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.c(f.a.a.e.h.b.c_2())

        builder.k(10, TimeUnit.SECONDS)
        builder.j0(5, TimeUnit.SECONDS)
        builder.R0(5, TimeUnit.SECONDS)

        return builder
    }

    /**
     * Retrofit 配置
     */
    override fun d(builder: Retrofit.Builder): Retrofit.Builder {
        builder.b(
            ApiConverterFactory()
        )
        builder.b(GsonConverterFactory.create(GsonBuilder().create()))
        builder.a(f.a.a.e.d_2.a.a())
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
