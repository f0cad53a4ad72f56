// The stand-in companion radio (a device; not part of the app). It keeps its own small state and answers the
// companion frames the app's DeviceSession sends, in the layouts the app's own writers and parsers use, over
// Robolectric's Bluetooth shadows (BLE) or its USB shadows (USB serial). See README "Stand-ins".
package unnamed

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

class StandInRadio(val name: String = "Stand-in radio") {
    class Contact(val key: ByteArray, var type: Int, var name: String, var pathLength: Int = 0xFF)

    val publicKey: ByteArray = sha256("stand-in radio $name")
    var txPower = 20
    val maxTxPower = 22
    var frequency = 869618
    var bandwidth = 62500
    var spreadingFactor = 8
    var codingRate = 8
    private var saved: IntArray? = null
    var pathHashMode = 0
    var scope = ""
    var clock = 0
    val maxChannels = 8
    val maxContacts = 20
    val channelNames = Array(maxChannels) { "" }
    val channelSecrets = Array(maxChannels) { ByteArray(16) }
    val contacts = ArrayList<Contact>()

    /** Message frames (SYNC_MSG answers) waiting for the app; anyone may append, the app is told by a 0x83 push. */
    private val messages = ConcurrentLinkedQueue<ByteArray>()

    /** The contact each direct message the app sent went to, in order. */
    val sentTo = CopyOnWriteArrayList<Contact>()

    /** Where frames to the app go while a link is up (a BLE notification or a USB IN transfer); null when none. */
    @Volatile var link: ((ByteArray) -> Unit)? = null
    @Volatile var drop: (() -> Unit)? = null
    private val air = Executors.newSingleThreadScheduledExecutor { task -> Thread(task, "stand-in radio").apply { isDaemon = true } }

    init {
        channelNames[0] = "Public"
        channelSecrets[0] = sha256("Public").copyOf(16)
        contacts.add(Contact(sha256("Base"), 1, "Base"))
    }

    /** A frame written by the app: the answers go back in order, as the radio's own replies. */
    fun receive(frame: ByteArray) {
        val answers = synchronized(this) { answer(frame) }
        for (reply in answers) air.execute { link?.invoke(reply) }
    }

    /** Queues a message frame for the next SYNC_MSG and tells the app that messages wait. */
    private fun queueMessage(frame: ByteArray) {
        messages.add(frame)
        later(100) { byteArrayOf(0x83.toByte()) }
    }

    /** A direct text from a contact, in the v1 contact-message frame: key prefix, path length, text type, time, text. */
    private fun receiveText(from: Contact, text: String) {
        queueMessage(byteArrayOf(0x07) + from.key.copyOf(6) + byteArrayOf(from.pathLength.toByte(), 0) + le32((System.currentTimeMillis() / 1000).toInt()) + text.toByteArray())
    }

    /** Runs on air after ms on the phone's clock (the time the runner lets pass), behind the replies already sent. */
    private fun onAirAfter(ms: Long, task: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ air.execute(task) }, ms)
    }

    private fun later(ms: Long, frame: () -> ByteArray) = onAirAfter(ms) { link?.invoke(frame()) }

    private fun answer(frame: ByteArray): List<ByteArray> {
        val buffer = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN)
        return when (frame[0].toInt() and 0xFF) {
            0x01 -> listOf(selfInfo())
            0x16 -> listOf(deviceInfo())
            0x06 -> { clock = buffer.getInt(1); ok() }
            0x0A -> listOf(messages.poll() ?: byteArrayOf(0x0A))
            0x04 -> listOf(byteArrayOf(0x02) + le32(contacts.size)) + contacts.map { contactFrame(it) } + listOf(byteArrayOf(0x04) + le32(clock))
            0x1F -> {
                val index = frame[1].toInt() and 0xFF
                if (index >= maxChannels) err(2) else listOf(byteArrayOf(0x12, index.toByte()) + field(channelNames[index], 32) + channelSecrets[index])
            }
            0x20 -> {
                val index = frame[1].toInt() and 0xFF
                if (index >= maxChannels || frame.size < 50) return err(6)
                channelNames[index] = text(frame, 2, 32)
                channelSecrets[index] = frame.copyOfRange(34, 50)
                ok()
            }
            0x3F -> when {
                frame.size == 1 -> { scope = ""; ok() }
                frame.size >= 48 && sha256(text(frame, 1, 31)).copyOf(16).contentEquals(frame.copyOfRange(32, 48)) -> { scope = text(frame, 1, 31); ok() }
                else -> err(6)
            }
            0x40 -> listOf(if (scope.isEmpty()) byteArrayOf(0x1C) else byteArrayOf(0x1C) + field(scope, 31) + sha256(scope).copyOf(16))
            0x0B -> {
                val f = buffer.getInt(1)
                val bw = buffer.getInt(5)
                val sf = frame[9].toInt()
                val cr = frame[10].toInt()
                if (f !in 150000..2500000 || bw !in 7000..500000 || sf !in 5..12 || cr !in 5..8) return err(6)
                // Saved now, in effect from the next start (REBOOT).
                saved = intArrayOf(f, bw, sf, cr)
                ok()
            }
            0x2B -> listOf(byteArrayOf(0x17) + le32(0) + le32(1000))
            0x0C -> if (frame[1] in 0..maxTxPower) { txPower = frame[1].toInt(); ok() } else err(6)
            0x09 -> store(frame.copyOfRange(1, 33), frame[33].toInt(), text(frame, 100, 32))
            0x12 -> {
                // An advert packet as a contact card: header (payload type 4), path length, key, 100 bytes on the app data.
                val start = 3 + (frame[2].toInt() and 0x3F) * (((frame[2].toInt() and 0xFF) shr 6) + 1)
                if (frame.size <= start + 100) return err(6)
                store(frame.copyOfRange(start, start + 32), frame[start + 100].toInt() and 0x0F, String(frame, start + 101, frame.size - start - 101))
            }
            0x0D -> findContact(frame, 1)?.let { it.pathLength = 0xFF; ok() } ?: err(2)
            0x3D -> if (frame.size > 2 && frame[2] in 0..2) { pathHashMode = frame[2].toInt(); ok() } else err(6)
            0x3E -> {
                val index = frame[1].toInt() and 0xFF
                if (index >= maxChannels || channelSecrets[index].all { it == 0.toByte() }) return err(2)
                ok()
            }
            0x02 -> {
                val to = contacts.firstOrNull { it.key.copyOf(6).contentEquals(frame.copyOfRange(7, 13)) } ?: return err(2)
                val text = String(frame, 13, frame.size - 13)
                sentTo.add(to)
                // -Dapp.radio.out=FILE: each direct message sent goes on air as a line "SENDER<TAB>TEXT" (see -Dapp.radio.in).
                System.getProperty("app.radio.out")?.let { File(it).appendText(name + "\t" + text + "\n") }
                val ack = ByteBuffer.wrap(sha256(to.name + text + buffer.getInt(3) + frame[2])).int
                later(300) { byteArrayOf(0x82.toByte()) + le32(ack) + le32(300) }
                listOf(byteArrayOf(0x06, if (to.pathLength == 0xFF) 1 else 0) + le32(ack) + le32(3000))
            }
            0x13 -> {
                // The radio restarts with its saved radio settings: the link drops and it is back in range at once.
                saved?.let { frequency = it[0]; bandwidth = it[1]; spreadingFactor = it[2]; codingRate = it[3] }
                saved = null
                onAirAfter(200) { drop?.invoke() }
                ok()
            }
            0x11 -> {
                if (frame.size == 1 || frame.copyOfRange(1, frame.size).contentEquals(publicKey)) return listOf(byteArrayOf(0x0B) + advert(publicKey, 1, name))
                findContact(frame, 1)?.let { listOf(byteArrayOf(0x0B) + advert(it.key, it.type, it.name)) } ?: err(2)
            }
            0x0F -> findContact(frame, 1)?.let { contacts.remove(it); ok() } ?: err(2)
            else -> err(1)
        }
    }

    private fun store(key: ByteArray, type: Int, name: String): List<ByteArray> {
        val known = contacts.firstOrNull { it.key.contentEquals(key) }
        if (known != null) {
            known.type = type
            known.name = name
        } else if (contacts.size >= maxContacts) {
            later(50) { byteArrayOf(0x90.toByte()) }
            return err(3)
        } else {
            contacts.add(Contact(key, type, name))
        }
        return ok()
    }

    private fun findContact(frame: ByteArray, at: Int) =
        if (frame.size < at + 32) null else contacts.firstOrNull { it.key.contentEquals(frame.copyOfRange(at, at + 32)) }

    fun selfInfo(): ByteArray {
        val frame = ByteArray(58)
        frame[0] = 0x05
        frame[1] = 1
        frame[2] = txPower.toByte()
        frame[3] = maxTxPower.toByte()
        publicKey.copyInto(frame, 4)
        le32(frequency).copyInto(frame, 48)
        le32(bandwidth).copyInto(frame, 52)
        frame[56] = spreadingFactor.toByte()
        frame[57] = codingRate.toByte()
        return frame + name.toByteArray()
    }

    fun deviceInfo(): ByteArray {
        val frame = ByteArray(82)
        frame[0] = 0x0D
        frame[1] = 9
        frame[2] = (maxContacts / 2).toByte()
        frame[3] = maxChannels.toByte()
        field("16 Dec 2026", 12).copyInto(frame, 8)
        field("Stand-in radio", 40).copyInto(frame, 20)
        field("stand-in 1", 20).copyInto(frame, 60)
        frame[80] = txPower.toByte()
        frame[81] = pathHashMode.toByte()
        return frame
    }

    private fun contactFrame(contact: Contact): ByteArray {
        val frame = ByteArray(136)
        frame[0] = 0x03
        contact.key.copyInto(frame, 1)
        frame[33] = contact.type.toByte()
        frame[35] = contact.pathLength.toByte()
        field(contact.name, 32).copyInto(frame, 100)
        le32(clock).copyInto(frame, 132)
        return frame
    }

    /** An advert packet as the app's contact-link parser reads it: header 0x11, no path, key, time and signature, app data (flags 0x80 | type, name). */
    private fun advert(key: ByteArray, type: Int, name: String): ByteArray =
        byteArrayOf(0x11, 0) + key + ByteArray(68) + byteArrayOf((0x80 or type).toByte()) + name.toByteArray()

    companion object {
        const val ADDRESS = "C0:FF:EE:00:00:01"
        val SERVICE = BleConnection.SERVICE_UUID

        /** The one radio in range of this run; the shadows hand it what the app writes. */
        @Volatile var inRange: StandInRadio? = null

        /** Puts a radio in range: one advertising over BLE, or with -Dapp.usb one plugged in over USB; -Dapp.radio.name=NAME names another radio (its key comes from its name). */
        @JvmStatic
        fun putInRange(app: Application): StandInRadio {
            val radio = System.getProperty("app.radio.name")?.let { StandInRadio(it) } ?: StandInRadio()
            inRange = radio
            if (System.getProperty("app.usb") != null) radio.plugIn(app) else radio.advertise(app)
            // -Dapp.radio.in=FILE: the lines a radio wrote with -Dapp.radio.out wait here as messages from that radio.
            System.getProperty("app.radio.in")?.let { path ->
                for (line in File(path).readLines().filter { it.contains('\t') }) {
                    val sender = line.substringBefore('\t')
                    val contact = synchronized(radio) {
                        val key = sha256("stand-in radio $sender")
                        radio.contacts.firstOrNull { it.key.contentEquals(key) } ?: Contact(key, 1, sender).also { radio.contacts.add(it) }
                    }
                    radio.receiveText(contact, line.substringAfter('\t'))
                }
            }
            return radio
        }

        private fun ok() = listOf(byteArrayOf(0))

        private fun err(code: Int) = listOf(byteArrayOf(1, code.toByte()))

        fun le32(value: Int): ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

        fun sha256(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

        private fun field(text: String, size: Int) = text.toByteArray().copyOf(size)

        private fun text(frame: ByteArray, offset: Int, length: Int) = ChannelCodec.decodeName(offset, length, frame)
    }

    /** Advertises the companion service; a GATT connect to it is taken by attach. */
    fun advertise(app: Application) {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(ADDRESS)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> attach(gatt) }
        // Flags, the complete list of 128-bit service UUIDs, the complete local name.
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(SERVICE.leastSignificantBits).putLong(SERVICE.mostSignificantBits).array()
        val advertising = byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuid + byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        val result = ScanResult(device, ScanRecord.parseFromBytes(advertising), -58, SystemClock.elapsedRealtimeNanos())
        shadowOf(adapter.bluetoothLeScanner).addScanResult(result)
    }

    /** A new GATT client: the service becomes discoverable and the connection is reported after connectGatt returns. */
    private fun attach(gatt: BluetoothGatt) {
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(BleConnection.WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notify = BluetoothGattCharacteristic(BleConnection.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notify.addDescriptor(BluetoothGattDescriptor(BleConnection.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        val shadow = Shadow.extract<RadioGattShadow>(gatt)
        shadow.addDiscoverableService(service)
        shadow.radio = this
        link = { frame -> shadow.gattCallback?.onCharacteristicChanged(gatt, notify, frame) }
        drop = { shadow.notifyDisconnection(ADDRESS) }
        // Posted, so that it comes after connectGatt has returned its BluetoothGatt to the app.
        Handler(Looper.getMainLooper()).post { shadow.notifyConnection(ADDRESS) }
    }

    /** Frames from the radio waiting for a USB IN transfer, each as '>' (0x3E), 16-bit length, frame. */
    val serialOut = LinkedBlockingQueue<Byte>()
    private val serialIn = java.io.ByteArrayOutputStream()

    /** Plugs the radio in over USB: a CDC-ACM device with a bulk endpoint each way, listed by the UsbManager. */
    fun plugIn(app: Application) {
        val data = UsbInterface(1, 0, "CDC Data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0)
        data.setEndpoints(arrayOf(
            UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
        ))
        val configuration = UsbConfiguration(1, "serial", 0, 100)
        configuration.setInterfaces(arrayOf(data))
        val device = UsbDevice.Builder("/dev/bus/usb/001/002", 0x239A, 0x8029, 2, 0, 0, "Stand-in", name, "1.0", arrayOf(configuration), null, false, false, false, false, false)
            .build(android.hardware.usb.IUsbSerialReader.Default())
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, false)
        link = { frame -> synchronized(serialOut) { (byteArrayOf(0x3E) + frame.size.toByte() + (frame.size shr 8).toByte() + frame).forEach { serialOut.add(it) } } }
    }

    /** Bytes of an OUT transfer: each complete '<' (0x3C), 16-bit length, frame goes to receive. */
    fun serialWrite(bytes: ByteArray) {
        val frames = ArrayList<ByteArray>()
        synchronized(serialIn) {
            serialIn.write(bytes)
            var pending = serialIn.toByteArray()
            while (pending.size >= 3 && pending[0] == 0x3C.toByte()) {
                val length = (pending[1].toInt() and 0xFF) or ((pending[2].toInt() and 0xFF) shl 8)
                if (pending.size < 3 + length) break
                frames.add(pending.copyOfRange(3, 3 + length))
                pending = pending.copyOfRange(3 + length, pending.size)
            }
            serialIn.reset()
            serialIn.write(pending)
        }
        frames.forEach { receive(it) }
    }
}
