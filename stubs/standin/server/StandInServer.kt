// Stand-in for the app's remote servers, which this machine cannot reach: one
// HTTP server on 127.0.0.1 that answers every address the app calls once AppSettings.server points
// at it. The original host comes as the first path segment. It keeps a small data set of its own
// (data/*.json) and works out each answer from the request: paging, filters, look-ups by id, stored
// questions and answers, next-page addresses, scraped pages and images.
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class StandInServer private constructor(private val http: HttpServer) {

    /** The address to put in AppSettings.server. */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    fun stop() = http.stop(0)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val media = load("media")
    private val services = load("services")
    private val community = load("community")
    private val articles = load("articles")
    private val questions = media.list("questions").toMutableList()
    private val answers = media.list("answers").toMutableList()
    private var published = 0
    private val images = Regex("""upload/([\w.-]+)""").findAll(listOf(media, services, community, articles).joinToString())
        .map { it.groupValues[1] }.toSet() + articles.list("crawler").mapNotNull { it.s("pic") }

    private class Answer(val status: Int, val type: String, val body: ByteArray)

    /** One request: the original host, the path on it, and every query, form or JSON body value given. */
    private class Req(val host: String, val path: String, val params: Map<String, String>) {
        operator fun get(name: String) = params[name]
        fun int(name: String, default: Int) = params[name]?.toIntOrNull() ?: default
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val answer = try {
            route(read(ex))
        } catch (e: Exception) {
            Answer(500, "text/plain", e.toString().toByteArray())
        }
        ex.responseHeaders.add("Content-Type", answer.type)
        ex.sendResponseHeaders(answer.status, answer.body.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(answer.body) }
    }

    private fun read(ex: HttpExchange): Req {
        val parts = ex.requestURI.path.replace(Regex("/+"), "/").trimStart('/').split('/', limit = 2)
        val params = LinkedHashMap<String, String>()
        fun form(text: String?) = text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            params[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        form(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.isNotBlank()) {
            if ((ex.requestHeaders.getFirst("Content-Type") ?: "").contains("json")) {
                JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) -> if (v.isJsonPrimitive) params[k] = v.asString }
            } else {
                form(body)
            }
        }
        // An empty value and the text "null" mean "not given"
        params.values.removeAll { it.isEmpty() || it == "null" }
        return Req(parts[0], ("/" + parts.getOrElse(1) { "" }).trimEnd('/'), params)
    }

    private fun route(r: Req): Answer {
        val p = r.path
        val last = p.substringAfterLast('/')
        return when {
            p.startsWith("/jm-information-service/JmMedia/") -> media(last, r)
            p == "/data/index" -> json(community.list("commendMatches").filter { r["type"] == null || it.s("type") == r["type"] })
            p.startsWith("/data/sample/match/") -> match(last)?.let { json(it) } ?: notFound
            p.startsWith("/data/overview/match/") -> match(last)?.let {
                json(obj("events" to it.get("events"), "count" to obj("list" to it.get("count"))))
            } ?: notFound
            p == "/api/Activity/get_activities" -> json(obj("code" to "1", "msg" to "", "data" to services.list("activities").page(r.int("page", 1), 3)))
            p == "/api/meeting/finish_detail" -> services.list("activities").find { it.s("id") == r["id"] }
                ?.let { json(obj("code" to "1", "msg" to "", "data" to it)) }
                ?: json(obj("code" to "0", "msg" to "活动不存在", "data" to null))
            p == "/charging/operate/anon/new/app/station" -> chargingStations(r)
            p.startsWith("/charging/operate/anon/new/app/station/") -> services.list("charging").find { it.s("id") == last }
                ?.let { json(obj("result" to "true", "resultDesc" to "", "data" to it)) }
                ?: json(obj("result" to "false", "resultDesc" to "充电站不存在", "data" to null))
            p == "" -> json(services.list("bidding").filter {
                (r["type"] == null || it.s("type") == r["type"]) && (r["moduleid"] == null || it.s("moduleid") == r["moduleid"]) &&
                    (r["keyword"] == null || it.s("title")!!.contains(r["keyword"]!!))
            }.page(r.int("page", 1), 3))
            p == "/content.php" -> json(services.list("bidding").filter { it.s("itemid") == r["id"] }
                .map { obj("id" to it.s("itemid"), "title" to it.s("title"), "content" to it.s("content")) })
            p == "/main/oil-listnew" -> oilStations(r)
            p == "/main/oil-infonew" -> services.list("oil").find { it.s("gasId") == r["gasId"] }
                ?.let { json(obj("status" to 0, "message" to "", "data" to withDistance(it, r["latitude"], r["longitude"], "gasAddressLatitude", "gasAddressLongitude"))) }
                ?: json(obj("status" to 1, "message" to "加油站不存在", "data" to null))
            p == "/api/tQuickNew/getPage" -> json(obj("code" to 0, "msg" to "", "data" to services.list("fastnews")
                .filter { r["cid"] == null || it.s("cid") == r["cid"] }.sortedByDescending { it.s("releaseDate") }
                .page(r.int("page", 1), r.int("limit", 20))))
            p == "/index.php/Tourist/starPlants.html" -> json(obj("errorcode" to 200, "errormsg" to "", "data" to services.list("plants")))
            p == "/index.php/Tourist/getRecent7DayEnergy.html" -> recentEnergy(r)
            p.startsWith("/data/tab/new/") -> {
                // In order of start time, two a page: those that start after `start` (its start_play); a page
                // never ends between matches of one start time, since the next page starts after it
                val items = community.list("matches").filter { it.s("tab") == last && it.s("start_play")!! > (r["start"] ?: "") }
                    .sortedBy { it.s("start_play") }
                val size = (2 until items.size).firstOrNull { items[it].s("start_play") != items[it - 1].s("start_play") } ?: items.size
                val next = items.getOrNull(size - 1)?.takeIf { items.size > size }
                    ?.let { "http://${r.host}$p?start=${URLEncoder.encode(it.s("start_play"), "UTF-8")}&init=0" }
                json(obj("list" to items.take(size), "next" to next))
            }
            p == "/group/getFeatured" -> posts(r, community.list("posts").filter { it.get("featured").asBoolean })
            p.startsWith("/groups/topic/all/") -> community.list("posts").filter { it.s("topic_id") == last }
                .takeIf { it.isNotEmpty() }?.let { posts(r, it) } ?: json(obj("code" to 404, "msg" to "话题不存在", "data" to null))
            p == "/v3/group/reply/getMainList" -> replies(r)
            p == "/app/crawler11_23/type" -> json(obj("status" to 200, "info" to "", "data" to obj("list" to
                articles.list("crawler").filter { it.s("type") == r["type"] }.drop((maxOf(r.int("page", 2), 2) - 2) * 4).take(4))))
            p.startsWith("/upload/") -> if (last in images) png(last) else notFound
            p == "/appwap/news11_24/detail" -> articles.list("crawler").find { it.s("id") == r["id"] }
                ?.let { html(it.s("title")!!, "<h1>${it.s("title")}</h1>${it.s("body")}") } ?: notFound
            p.startsWith("/news/china") -> newsList(r, Regex("""list-(\d+)\.html$""").find(p)?.groupValues?.get(1)?.toInt() ?: 1)
            p.startsWith("/html/newenergy-") -> articles.list("scraped").find { it.s("id") == last.substringAfter('-').substringBefore('.') }
                ?.let { html(it.s("title")!!, "<h1 id=\"title\">${it.s("title")}</h1><div id=\"content\">${it.s("content")}</div>") }
                ?: notFound
            p == "/location/ip" -> json(obj("status" to 0, "content" to services.get("location")))
            else -> notFound
        }
    }

    /** The jm-information-service calls: text code "SUCCESS", paging by pageNumber and pageSize. */
    private fun media(name: String, r: Req): Answer {
        fun ok(data: Any?) = json(obj("code" to "SUCCESS", "msg" to "", "data" to data))
        fun paged(items: List<JsonObject>): Answer {
            val number = r.int("pageNumber", 1)
            val size = maxOf(r.int("pageSize", 20), 1)
            return ok(obj("data" to items.page(number, size), "pageNumber" to "$number", "pageSize" to "$size",
                "totalNum" to "${items.size}", "totalPage" to "${(items.size + size - 1) / size}"))
        }
        return when (name) {
            "findMediaIndex", "findMediaColumn" -> paged(media.list("articles").filter { r["columnId"] == null || it.s("columnId") == r["columnId"] })
            "findDetail" -> media.list("articles").find { it.s("id") == r["id"] }?.let { ok(it) }
                ?: json(obj("code" to "404", "msg" to "文章不存在", "data" to null))
            "findQuestionAndAnswerIndexPage" -> paged(questions)
            "findAnswerPage" -> paged(answers.filter { it.s("pid") == r["pid"] })
            "publish" -> {
                val pid = r["pid"]
                val item = gson.toJsonTree(r.params).asJsonObject
                item.addProperty("id", (if (pid == null) "q" else "a") + "p${++published}")
                item.addProperty("releaseDate", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
                (if (pid == null) questions else answers).add(0, item)
                ok(obj("data" to listOf(item), "pageNumber" to "1", "pageSize" to "1", "totalNum" to "1", "totalPage" to "1"))
            }
            else -> notFound
        }
    }

    private fun chargingStations(r: Req): Answer {
        val within = r["distance"]?.toDoubleOrNull() ?: Double.MAX_VALUE
        val list = services.list("charging")
            .filter { r["keyword"] == null || it.s("stationName")!!.contains(r["keyword"]!!) || it.s("address")!!.contains(r["keyword"]!!) }
            .map { withDistance(it, r["curLatitude"], r["curLongitude"], "latitude", "longitude") }
            .filter { it.get("distance").asDouble <= within }
            .sortedBy { it.get("distance").asDouble }
        return json(obj("result" to "true", "resultDesc" to "", "data" to list))
    }

    private fun oilStations(r: Req): Answer {
        val list = services.list("oil").filter {
            (r["gasName"] == null || it.s("gasName")!!.contains(r["gasName"]!!)) &&
                (r["countyName"] == null || it.s("gasAddress")!!.contains(r["countyName"]!!)) &&
                (r["oilNo"] == null || it.getAsJsonArray("oilNoArr").any { no -> no.asString.startsWith(r["oilNo"]!!) }) &&
                (r["gasType"] == null || it.getAsJsonArray("oilTypeList").any { t -> t.asJsonObject.s("key") == r["gasType"] })
        }
        val size = maxOf(r.int("pagesize", 20), 1)
        val data = obj("list" to list.page(r.int("page", 1), size).map { withDistance(it, r["latitude"], r["longitude"], "gasAddressLatitude", "gasAddressLongitude") },
            "page_count" to "${maxOf((list.size + size - 1) / size, 1)}")
        return json(obj("status" to 0, "message" to "", "data" to data))
    }

    private fun recentEnergy(r: Req): Answer {
        val plant = services.list("plants").find { it.s("dbconnection") == r["dbconnection"] && it.s("plantid") == r["plantid"] }
            ?: return json(obj("errorcode" to 404, "errormsg" to "电站不存在", "data" to null))
        val energy = plant.getAsJsonArray("energy")
        val days = (0 until energy.size()).map { i ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, i - energy.size() + 1) }
            obj("time" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time), "power" to energy[i].asString)
        }
        return json(obj("errorcode" to 200, "errormsg" to "", "data" to days))
    }

    /** A page of posts (two a page) under both names the app reads, with the next page's address. */
    private fun posts(r: Req, items: List<JsonObject>): Answer {
        val page = r.int("page", 1)
        val query = if (r.path.startsWith("/groups/")) "?order=reply&page=" else "?page="
        val next = if (page * 2 < items.size) "http://${r.host}${r.path}$query${page + 1}" else null
        val slice = items.page(page, 2)
        return json(obj("code" to 200, "msg" to "", "data" to obj("next" to next, "topic_hot" to slice, "data" to slice)))
    }

    private fun replies(r: Req): Answer {
        val all = community.list("comments").filter { it.s("topic_id") == r["topic_id"] }
        val page = r.int("page", 1)
        val slice = all.page(page, 2)
        val ids = slice.map { it.s("user_id") }
        val next = if (page * 2 < all.size) "http://${r.host}${r.path}/?topic_id=${r["topic_id"]}&page=${page + 1}" else null
        val data = obj("comment_list" to slice, "user_list" to community.list("users").filter { it.s("id") in ids },
            "next" to next, "prev" to null, "first_hot_assist" to null)
        return json(obj("data" to data, "errCode" to 0, "errMesg" to ""))
    }

    /** A news list page in the structure the app scrapes; three articles a page. */
    private fun newsList(r: Req, page: Int): Answer {
        val all = articles.list("scraped")
        val base = "https://${r.host}"
        val items = all.page(page, 3).joinToString("") {
            val img = if (it.s("img").isNullOrEmpty()) "" else "<div class=\"imgBox\"><img src=\"${it.s("img")}\"></div>"
            "<li>$img<div class=\"listTxt\"><a href=\"$base/html/newenergy-${it.s("id")}.shtml\">${it.s("title")}</a></div>" +
                "<div class=\"prompt\"><i>${it.s("desc")}</i></div></li>"
        }
        val pages = (1..maxOf((all.size + 2) / 3, 1)).joinToString("") {
            "<a href=\"$base/news/china/${if (it == 1) "" else "list-$it.html"}\">$it</a>"
        }
        return html("news", "<ul class=\"infoList\">$items</ul><div class=\"pages\">$pages</div>")
    }

    private fun match(id: String) = community.list("matches").find { it.s("match_id") == id }

    /** A copy of [item] with its distance in metres from the given point (its own place when none is given). */
    private fun withDistance(item: JsonObject, lat: String?, lng: String?, latKey: String, lngKey: String): JsonObject {
        val itemLat = item.s(latKey)!!.toDouble()
        val itemLng = item.s(lngKey)!!.toDouble()
        val pointLat = lat?.toDoubleOrNull() ?: itemLat
        val pointLng = lng?.toDoubleOrNull() ?: itemLng
        val rad = Math.PI / 180
        val h = sin((pointLat - itemLat) * rad / 2).pow(2) + cos(itemLat * rad) * cos(pointLat * rad) * sin((pointLng - itemLng) * rad / 2).pow(2)
        return item.deepCopy().apply { addProperty("distance", "${(2 * 6371000 * asin(sqrt(h))).toLong()}") }
    }

    private fun json(value: Any?) = Answer(200, "application/json; charset=utf-8", gson.toJson(value).toByteArray())

    private fun html(title: String, body: String) = Answer(200, "text/html; charset=utf-8",
        "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>".toByteArray())

    /** A small image of one colour, worked out from its name. */
    private fun png(name: String): Answer {
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(name.hashCode() and 0xFFFFFF); fillRect(0, 0, 16, 16); dispose() }
        return Answer(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private val notFound = Answer(404, "text/plain; charset=utf-8", "not found".toByteArray())

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    private fun JsonObject.s(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.list(key: String): List<JsonObject> = getAsJsonArray(key).map(JsonElement::getAsJsonObject)

    /** Page [page] (from 1) of [size] items; a page past the end is empty. */
    private fun <T> List<T>.page(page: Int, size: Int) = drop((maxOf(page, 1) - 1) * size).take(size)

    private fun load(name: String): JsonObject = InputStreamReader(
        StandInServer::class.java.classLoader.getResourceAsStream("data/$name.json")!!, Charsets.UTF_8
    ).use { JsonParser.parseReader(it).asJsonObject }

    companion object {
        /** Starts a server on 127.0.0.1, on a free port. */
        @JvmStatic
        fun start(): StandInServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = StandInServer(http)
            http.createContext("/") { ex -> try { server.handle(ex) } finally { ex.close() } }
            http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            http.start()
            return server
        }
    }
}
