// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 with in-memory state seeded from stubs/server/data.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.Executors

/** Runs the server until the process ends: `backend.BackendServerKt [port]` (default 18090). */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: Backend.DEFAULT_PORT
    Backend.start(port, daemon = false)
    println("backend stand-in on http://127.0.0.1:$port/")
}

object Backend {
    const val DEFAULT_PORT = 18090

    /** One entry per area; each area adds its own line. */
    val apis: List<Api> = listOf(
        AccountApi,
        FileApi,
        AssetApi,
        InspectApi,
        CostApi,
        GoodsApi,
        RepairApi, ComplaintApi, DeliveryApi,
        DailyApi,
        MeetingApi,
        PersonnelApi,
        StatisticsApi, ContactApi,
        PrintApi,
    )

    @Volatile
    var store: Store = Store()
        private set

    private val routes = Routes().also { r -> apis.forEach { it.routes(r) } }
    private var server: HttpServer? = null

    init {
        apis.forEach { it.reset() }
    }

    /** Reloads every seed: the state is as after a fresh start (tokens, codes and files cleared). */
    @Synchronized
    fun reset() {
        store = Store()
        apis.forEach { it.reset() }
    }

    /**
     * Starts the server once per JVM (tests call this freely). A server started from another class
     * loader (another Robolectric sandbox) is stopped first, so the port serves this state.
     */
    @Synchronized
    fun ensureStarted(port: Int = DEFAULT_PORT) {
        if (server == null) start(port, daemon = true)
    }

    @Synchronized
    fun start(port: Int, daemon: Boolean) {
        (System.getProperties()[STOP_KEY] as? Runnable)?.run()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 50)
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-$port").also { it.isDaemon = daemon } }
        s.createContext("/") { exchange -> serve(exchange, port) }
        s.start()
        server = s
        System.getProperties()[STOP_KEY] = Runnable { stop() }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.getProperties().remove(STOP_KEY)
    }

    private const val STOP_KEY = "backend.stand-in.stop"

    private fun serve(exchange: HttpExchange, port: Int) {
        val reply: Reply = try {
            val uri = exchange.requestURI
            val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            val request = Request(
                exchange.requestMethod.uppercase(), uri.path.trimStart('/'), parseQuery(uri.rawQuery),
                exchange.requestHeaders, exchange.requestBody.readBytes(), "http://$host/",
            )
            synchronized(this) { handle(request) }
        } catch (e: Exception) {
            e.printStackTrace()
            json(fail(500, "服务器异常：${e.message}"))
        }
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    private fun handle(request: Request): Reply {
        val found = routes.match(request.method, request.path)
        if (found == null) {
            System.err.println("backend: no endpoint for ${request.method} /${request.path}")
            return json(fail(404, "接口不存在：${request.method} /${request.path}"))
        }
        request.pathParams = found.second
        return try {
            when (val result = found.first(request)) {
                is Reply -> result
                else -> json(result)
            }
        } catch (e: ApiError) {
            json(fail(e.code, e.message ?: ""), e.http)
        }
    }

    private fun json(body: Any?, status: Int = 200) =
        Reply("application/json;charset=UTF-8", gson.toJson(body).toByteArray(UTF_8), status)
}
