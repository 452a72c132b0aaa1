// Stand-in for a Bluetooth label printer: a printer-class device (bonded, or found and paired by the app) on Robolectric's Bluetooth shadows whose socket output is read as PPLB and recorded as labels.
package devices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Collections
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * [install] turns the adapter on and adds the printer (bonded or not). What the app writes to its
 * RFCOMM socket is parsed as PPLB: every command line is kept in [commands]; `N` starts a label,
 * `W…` adds a QR code (x, y, then its byte count and the bytes), `P…` prints it into [labels].
 */
class BluetoothPrinter private constructor(val device: BluetoothDevice) {

    class Qr(val x: Int, val y: Int, val model: Int, val ecc: Char, val scale: Int, val data: ByteArray) {
        val content get() = String(data, Charsets.UTF_8)
    }

    val commands: MutableList<String> = Collections.synchronizedList(ArrayList())
    val labels: MutableList<List<Qr>> = Collections.synchronizedList(ArrayList())
    private var building = ArrayList<Qr>()

    companion object {
        const val NAME = "DP-230L"
        const val ADDRESS = "00:19:5D:24:8A:10"
        private val SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        fun install(bonded: Boolean = true): BluetoothPrinter {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            shadowOf(adapter).setEnabled(true)
            val device = adapter.getRemoteDevice(ADDRESS)
            shadowOf(device).setName(NAME)
            // major class imaging (0x0600), minor printer (0x80)
            shadowOf(device).setBluetoothClass(
                ReflectionHelpers.callConstructor(BluetoothClass::class.java, ClassParameter.from(Int::class.javaPrimitiveType, 0x0680))
            )
            shadowOf(device).setBondState(if (bonded) BluetoothDevice.BOND_BONDED else BluetoothDevice.BOND_NONE)
            shadowOf(adapter).setBondedDevices(if (bonded) setOf(device) else emptySet())
            // Robolectric hands every RFCOMM connect the same socket: read what is written to it
            val socket = device.createRfcommSocketToServiceRecord(SPP)
            return BluetoothPrinter(device).also { it.listen(shadowOf(socket).outputStreamSink) }
        }
    }

    private fun listen(sink: InputStream) {
        Thread({ runCatching { read(sink) } }, "bluetooth-printer").apply { isDaemon = true }.start()
    }

    private fun read(input: InputStream) {
        while (true) {
            val line = readLine(input) ?: return
            commands.add(line)
            when {
                line == "N" -> building = ArrayList()
                // W<x>,<y>,<mode>,<model>,<ecc>,<mask>,<scale>,<length>,<rotation> then the data
                line.startsWith("W") -> {
                    val f = line.substring(1).split(',')
                    val data = ByteArray(f[7].toInt())
                    var off = 0
                    while (off < data.size) {
                        val n = input.read(data, off, data.size - off)
                        if (n < 0) return
                        off += n
                    }
                    readLine(input)
                    building.add(Qr(f[0].toInt(), f[1].toInt(), f[3].toInt(), f[4][0], f[6].toInt(), data))
                }
                line.startsWith("P") -> labels.add(building)
            }
        }
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return line.toString(Charsets.UTF_8.name()).trimEnd('\r')
            line.write(c)
        }
    }
}
