/*
 * Converts only when the type is exactly String, reading the whole body as text; null sends other
 * types to the next factory, so this one must precede a JSON converter.
 */
package app.network.api

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Hands back the raw text of an answer for the calls that return String, and leaves every other
 * type to the next converter.
 */
class ApiConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
}
