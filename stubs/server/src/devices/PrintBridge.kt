// Stand-in for the LAN print bridges: WebSocket servers on 127.0.0.1:2012 and 127.0.0.2:2012 that answer the app's B_… text commands and record the labels they describe.
package devices

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections

/**
 * Two bridges (two printers on the LAN) on the port the app dials (ws://<ip>:2012), one per address
 * of [HOSTS]. Every text frame is kept in [received]; `B_Bar2d_QR|x|y|…|content` lines fill the
 * label being built, `B_Print_Out` prints it into [labels] with the address it was sent to.
 */
object PrintBridge {
    const val PORT = 2012
    val HOSTS = listOf("127.0.0.1", "127.0.0.2")

    class Qr(val x: Int, val y: Int, val content: String)
    class Label(val host: String, val codes: List<Qr>)

    val received: MutableList<String> = Collections.synchronizedList(ArrayList())
    val labels: MutableList<Label> = Collections.synchronizedList(ArrayList())
    /** Reply to B_EnumUSB; a bare "B_EnumUSB" (no port found) makes the app report a failure. */
    @Volatile var enumReply = "B_EnumUSB|USB001"

    private const val STOP_KEY = "print.bridge.stop"
    private var servers: List<ServerSocket>? = null

    @Synchronized
    fun start() {
        clear()
        if (servers != null) return
        // bridges of another Robolectric sandbox (class loader) give the port up first
        (System.getProperties()[STOP_KEY] as? Runnable)?.run()
        val started = HOSTS.map { host ->
            ServerSocket().apply {
                reuseAddress = true
                bind(InetSocketAddress(InetAddress.getByName(host), PORT))
            }
        }
        servers = started
        System.getProperties()[STOP_KEY] = Runnable { started.forEach { it.close() }; servers = null }
        for (s in started) Thread({
            while (!s.isClosed) {
                val client = runCatching { s.accept() }.getOrNull() ?: break
                Thread({ serve(client) }, "print-bridge-client").apply { isDaemon = true }.start()
            }
        }, "print-bridge").apply { isDaemon = true }.start()
    }

    fun clear() {
        received.clear(); labels.clear(); enumReply = "B_EnumUSB|USB001"
    }

    private fun serve(socket: Socket) = socket.use {
        val host = socket.localAddress.hostAddress
        val building = ArrayList<Qr>()
        val input = DataInputStream(socket.getInputStream().buffered())
        val out = socket.getOutputStream()
        // the upgrade request
        val headers = HashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: return
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
        }
        // Only Sec-WebSocket-Key is read from the upgrade request; Upgrade, Connection and
        // Sec-WebSocket-Version are never checked, whereas RFC 6455 has a server refuse a
        // handshake that lacks them or names another version.
        val key = headers["sec-websocket-key"] ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
        out.flush()
        val message = ByteArrayOutputStream()
        while (true) {
            val b0 = runCatching { input.readUnsignedByte() }.getOrNull() ?: return
            val b1 = input.readUnsignedByte()
            var len = (b1 and 0x7F).toLong()
            if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
            // A client frame without the mask bit is accepted and read as is, whereas RFC 6455 has
            // the server close the connection when a client sends an unmasked frame.
            val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(len.toInt()).also { input.readFully(it) }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0F) {
                0x1, 0x0 -> {
                    message.write(payload)
                    if (b0 and 0x80 != 0) {
                        handle(message.toString(Charsets.UTF_8.name()), out, host, building)
                        message.reset()
                    }
                }
                0x8 -> { frame(out, 0x8, payload); return }
                0x9 -> frame(out, 0xA, payload)
            }
        }
    }

    private fun handle(text: String, out: OutputStream, host: String, building: MutableList<Qr>) {
        received.add(text)
        val parts = text.split('|')
        when (parts[0]) {
            "B_EnumUSB" -> frame(out, 0x1, enumReply.toByteArray())
            "B_GetPrinterStatus" -> frame(out, 0x1, "B_GetPrinterStatus|0".toByteArray())
            // B_Bar2d_QR|x|y|model|scale|ecc|mode|…|content: the content is everything after the 10th field
            "B_Bar2d_QR" -> building.add(Qr(parts[1].toInt(), parts[2].toInt(), parts.drop(10).joinToString("|")))
            "B_Print_Out" -> { labels.add(Label(host, ArrayList(building))); building.clear() }
        }
    }

    private fun frame(out: OutputStream, opcode: Int, payload: ByteArray) = synchronized(out) {
        out.write(0x80 or opcode)
        if (payload.size < 126) out.write(payload.size) else {
            out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xFF)
        }
        out.write(payload)
        out.flush()
    }

    private fun readLine(input: DataInputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return line.toString(Charsets.ISO_8859_1.name()).trimEnd('\r')
            line.write(c)
        }
    }
}
