/*
 * Exposes one ApiService, built on first access through the shared NetworkApi instance with
 * BASE_URL as its base address.
 */
package app.network.api

/**
 * =========================================
 * Api Service 提供类
 * =========================================
 */
object ApiServiceProvider {

    val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.instance.getApi(
            ApiService::class.java,
            ApiUrls.BASE_URL
        )
    }


}
