/*
 * Adds extension shortcuts that all convert through the shared JsonUtil.gson instance, so any
 * change to it applies here as well.
 */
package app.util

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

//扩展方法，JsonElement转为对象
inline fun <reified T> JsonElement.fromJsonElement(): T {
    // Reified T lets the anonymous TypeToken keep full generic types, such as List<Foo>, at
    // runtime.
    return JsonUtil.gson.fromJson(this, object : TypeToken<T>() {}.type)
}

//扩展方法，String转为对象
inline fun <reified T> String.fromJson(): T {
    return JsonUtil.gson.fromJson(this, object : TypeToken<T>() {}.type)
}


//扩展方法，JsonElement转为String
fun JsonElement.toJsonString() = JsonUtil.jsonElementToString(this)


//扩展方法，对象转为String
fun Any.toJson() = JsonUtil.toJson(this)
