// Stand-in for the app's backend: request parsing, routing and the {code, msg, data} envelope.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.text.SimpleDateFormat
import java.util.Date

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

typealias Handler = (Request) -> Any?

/**
 * One area of the backend. Each area file holds an object implementing this and is listed once in
 * [Backend.apis].
 */
interface Api {
    /** Registers the area's endpoints. Called once, when the server starts. */
    fun routes(r: Routes)

    /** Reloads the area's records from its seed files. Called at start and by [Backend.reset]. */
    fun reset() {}

    /**
     * Adds the user's open to-do counts to the home badges (keys of [BADGE_KEYS]), for
     * api-base/facade/statistics/selectToDoTotal.
     */
    fun badges(user: User, counts: MutableMap<String, Int>) {}
}

/** A business failure: answered as {code, msg}. [http] is the HTTP status (401 for a bad token). */
class ApiError(val code: Int, message: String, val http: Int = 200) : RuntimeException(message)

/** A raw answer (files, pages, images). Anything else a handler returns is written as JSON. */
class Reply(val contentType: String, val bytes: ByteArray, val status: Int = 200)

class Upload(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class Request(
    val method: String,
    /** The path without its leading "/", decoded. */
    val path: String,
    val query: Map<String, String>,
    val headers: Headers,
    val body: ByteArray,
    val baseUrl: String,
) {
    var pathParams: Map<String, String> = emptyMap()
    val form = LinkedHashMap<String, String>()
    val files = LinkedHashMap<String, Upload>()
    val json: JsonElement?

    init {
        val type = headers.getFirst("Content-Type") ?: ""
        var parsed: JsonElement? = null
        when {
            type.startsWith("multipart/", true) -> parseMultipart(type)
            type.startsWith("application/x-www-form-urlencoded", true) ->
                form.putAll(parseQuery(String(body, UTF_8)))
            body.isNotEmpty() -> parsed = runCatching { JsonParser.parseString(String(body, UTF_8)) }.getOrNull()
        }
        json = parsed
    }

    val jsonObject: JsonObject? get() = json?.takeIf { it.isJsonObject }?.asJsonObject

    /** A named value from the path, the query, the form or a top-level JSON member. */
    fun param(name: String): String? {
        pathParams[name]?.let { return it }
        query[name]?.let { return it }
        form[name]?.let { return it }
        val e = jsonObject?.get(name) ?: return null
        if (e.isJsonNull) return null
        return if (e.isJsonPrimitive) e.asString else e.toString()
    }

    fun int(name: String): Int? = param(name)?.trim()?.toIntOrNull()

    inline fun <reified T> bodyAs(): T = gson.fromJson(json ?: JsonObject(), T::class.java)

    /**
     * An access_token named in the query or the form, else the Bearer token. The named one wins:
     * at sign-in user/current names the new token while the header may still carry an old one.
     */
    val token: String?
        get() {
            (query["access_token"] ?: form["access_token"])?.let { return it }
            val auth = headers.getFirst("Authorization")
            return if (auth != null && auth.startsWith("Bearer ", true)) auth.substring(7).trim() else null
        }

    val user: User? get() = Backend.store.userByToken(token)

    /** The signed-in user; without a valid token the app is sent back to login. */
    fun requireUser(): User = user ?: throw ApiError(401, "登录已过期，请重新登录！", http = 401)

    private fun parseMultipart(type: String) {
        val boundary = type.substringAfter("boundary=", "").trim().trim('"')
        if (boundary.isEmpty()) return
        val delimiter = "--$boundary".toByteArray(UTF_8)
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            var partStart = start + delimiter.size
            if (partStart + 1 < body.size && body[partStart] == '-'.code.toByte() && body[partStart + 1] == '-'.code.toByte()) break
            partStart += 2 // CRLF after the delimiter
            val next = indexOf(body, delimiter, partStart)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(UTF_8), partStart)
            if (headerEnd in 0 until next) {
                val partHeaders = String(body, partStart, headerEnd - partStart, UTF_8).split("\r\n")
                val content = body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, next - 2))
                val disposition = partHeaders.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val name = attribute(disposition, "name") ?: ""
                val fileName = attribute(disposition, "filename")
                if (fileName == null) {
                    form[name] = String(content, UTF_8)
                } else {
                    val partType = partHeaders.firstOrNull { it.startsWith("Content-Type", true) }
                        ?.substringAfter(":")?.trim() ?: "application/octet-stream"
                    files[name] = Upload(name, fileName, partType, content)
                }
            }
            start = next
        }
    }

    private fun attribute(header: String, key: String): String? =
        Regex("""(?:^|;)\s*$key="([^"]*)"""").find(header)?.groupValues?.get(1)

    private fun indexOf(data: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - needle.size) {
            for (j in needle.indices) if (data[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }
}

fun parseQuery(raw: String?): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    if (raw.isNullOrEmpty()) return map
    for (pair in raw.split('&')) {
        if (pair.isEmpty()) continue
        val key = URLDecoder.decode(pair.substringBefore('='), UTF_8)
        val value = URLDecoder.decode(pair.substringAfter('=', ""), UTF_8)
        // a repeated name (a list: ids=a&ids=b) reads as "a,b"
        map[key] = map[key]?.let { "$it,$value" } ?: value
    }
    return map
}

/** Method + path patterns; a segment "{name}" matches any one segment and is a path parameter. */
class Routes {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = ArrayList<Route>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)
    fun post(path: String, handler: Handler) = add("POST", path, handler)
    fun put(path: String, handler: Handler) = add("PUT", path, handler)
    fun delete(path: String, handler: Handler) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: Handler) {
        routes.add(Route(method, path.trim('/').split('/'), handler))
    }

    fun match(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val parts = path.trim('/').split('/')
        for (route in routes) {
            if (route.method != method || route.segments.size != parts.size) continue
            val params = HashMap<String, String>()
            val matches = route.segments.indices.all { i ->
                val s = route.segments[i]
                if (s.startsWith("{") && s.endsWith("}")) {
                    params[s.substring(1, s.length - 1)] = parts[i]; true
                } else s == parts[i]
            }
            if (matches) return route.handler to params
        }
        return null
    }
}

// ---- the envelope as the app reads it: {code, msg, data}, code 200 = success ----

fun ok(data: Any? = "", msg: String = "操作成功"): Map<String, Any?> =
    linkedMapOf("code" to 200, "msg" to msg, "data" to data)

fun fail(code: Int, msg: String): Map<String, Any?> = linkedMapOf("code" to code, "msg" to msg, "data" to null)

/**
 * One page of [items] ([current] counts from 1). The page info sits beside data at the top level:
 * count (rows), page (number of pages), current, limit, as both the WebService list beans and the
 * library BaseEntity (getPageInfo()) read it.
 */
fun page(items: List<Any?>, current: Int, limit: Int, msg: String = "操作成功"): Map<String, Any?> {
    val size = if (limit > 0) limit else 10
    val cur = if (current > 0) current else 1
    val pages = (items.size + size - 1) / size
    val from = minOf((cur - 1) * size, items.size)
    val rows = items.subList(from, minOf(from + size, items.size))
    return linkedMapOf(
        "code" to 200, "msg" to msg, "data" to rows,
        "count" to items.size, "page" to pages, "current" to cur, "limit" to size,
    )
}

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
