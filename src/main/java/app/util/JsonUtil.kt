/*
 * Converts objects to and from JSON with one lenient Gson instance, so malformed input such as
 * unquoted names can still be parsed.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * Because gson is a public var, reassigning it changes conversion for every caller, the extension
 * functions included.
 */
object JsonUtil {

    //Gson配置
    var gson: Gson = GsonBuilder()
        .setLenient()
        .create()


    //JsonElement转为String方法
    fun jsonElementToString(jsonElement: JsonElement) = gson.toJson(jsonElement)

    //Java对象转为String方法
    fun toJson(any: Any) = gson.toJson(any)


    //String转为对象
    inline fun <reified T> fromJson(json: String): T {
        // The function is inline and reified so the TypeToken captures the real T instead of an
        // erased type.
        return gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    //JsonElement转为对象
    inline fun <reified T> fromJsonElement(jsonElement: JsonElement): T {
        return gson.fromJson(jsonElement, object : TypeToken<T>() {}.type)
    }

}
