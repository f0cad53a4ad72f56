/*
 * Implements Transport over a USB serial port. connect claims the data interface, sets up the line
 * and starts readLoop on the IO scope. readLoop rebuilds '>' frames from raw reads and pushes each
 * payload into the incoming channel that link() exposes. write sends each payload as one '<'
 * packet in a single bulk transfer. close runs at the start of connect and from disconnect: it
 * clears connected, stops the loop and releases the USB resources. state moves from CONNECTING to
 * CONNECTED and back to DISCONNECTED.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The USB link to a companion radio (a CDC-ACM serial port). A frame to the radio goes out as
 * '<' (0x3C), its length as 16-bit little-endian, then the frame; the radio answers with '>'
 * (0x3E), length, frame. The address is the UsbDevice's name, as UsbManager.deviceList keys it.
 */
class SerialTransport(context: Context) : Transport {
    private val usbManager = context.applicationContext.getSystemService(Context.USB_SERVICE) as UsbManager
    private val state = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    /**
     * Unlimited capacity, so readLoop's trySend does not drop a frame for lack of room when the
     * consumer is slow.
     */
    private val incoming = Channel<ByteArray>(Channel.UNLIMITED)
    private val link = TransportLink(state, incoming)
    /** A serial frame is limited only by its 16-bit length field. */
    private val limits = MtuSettings(true, 0, 0xFFFF)
    private var connection: UsbDeviceConnection? = null
    private var dataInterface: UsbInterface? = null
    private var outEndpoint: UsbEndpoint? = null
    private var readJob: Job? = null
    /**
     * Set to 0 after a full write and 1 after a short or failed one, and read back through
     * lastGattStatus.
     */
    @Volatile private var lastStatus = 0

    override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val connected = AtomicBoolean(false)

    override suspend fun connect(address: String) {
        // Tears down any earlier link first, so a repeated connect does not leave the old
        // interface claimed or its read loop running.
        close()
        state.value = ConnectionStatus.CONNECTING
        val device = usbManager.deviceList[address]
        if (device == null || !usbManager.hasPermission(device)) {
            state.value = ConnectionStatus.DISCONNECTED
            throw IOException("USB device $address not available")
        }
        // The data interface is the one with a bulk endpoint each way.
        var found: Triple<UsbInterface, UsbEndpoint, UsbEndpoint>? = null
        // Interfaces are tried in index order, and the first with a bulk IN and a bulk OUT
        // endpoint wins. For example, if interface 0 has only an interrupt endpoint and interface
        // 1 has two bulk ones, interface 1 is chosen.
        for (i in 0 until device.interfaceCount) {
            val candidate = device.getInterface(i)
            var bulkIn: UsbEndpoint? = null
            var bulkOut: UsbEndpoint? = null
            for (e in 0 until candidate.endpointCount) {
                val endpoint = candidate.getEndpoint(e)
                if (endpoint.type != UsbConstants.USB_ENDPOINT_XFER_BULK) continue
                // Any bulk endpoint that is not IN counts as OUT. If an interface has several
                // endpoints of one direction, the last one seen is kept.
                if (endpoint.direction == UsbConstants.USB_DIR_IN) bulkIn = endpoint else bulkOut = endpoint
            }
            if (bulkIn != null && bulkOut != null) {
                found = Triple(candidate, bulkIn, bulkOut)
                break
            }
        }
        val opened = usbManager.openDevice(device)
        // Passing true to claimInterface lets Android detach a kernel driver. If opening or
        // claiming fails, the connection is closed before the exception is thrown.
        if (found == null || opened == null || !opened.claimInterface(found.first, true)) {
            opened?.close()
            state.value = ConnectionStatus.DISCONNECTED
            throw IOException("USB device $address has no serial interface")
        }
        // CDC-ACM: 115200 baud 8N1 (SET_LINE_CODING), then DTR and RTS on (SET_CONTROL_LINE_STATE).
        val lineCoding = byteArrayOf(0x00, 0xC2.toByte(), 0x01, 0x00, 0, 0, 8)
        opened.controlTransfer(0x21, 0x20, 0, 0, lineCoding, lineCoding.size, 1000)
        opened.controlTransfer(0x21, 0x22, 0x03, 0, null, 0, 1000)
        connection = opened
        dataInterface = found.first
        outEndpoint = found.third
        val inEndpoint = found.second
        // Set before the read loop starts, which runs only while connected.
        connected.set(true)
        readJob = scope.launch { readLoop(opened, inEndpoint) }
        state.value = ConnectionStatus.CONNECTED
    }

    private suspend fun readLoop(usb: UsbDeviceConnection, endpoint: UsbEndpoint) {
        val buffer = ByteArray(maxOf(endpoint.maxPacketSize, 64))
        val pending = ByteArrayOutputStream()
        // Each bulkTransfer waits at most 200 ms, so once close clears connected or cancels the
        // job, the loop ends within about one timeout.
        while (coroutineContext.isActive && connected.get()) {
            val count = usb.bulkTransfer(endpoint, buffer, buffer.size, 200)
            // A timeout or error returns zero or less, and the loop simply reads again.
            if (count <= 0) continue
            pending.write(buffer, 0, count)
            var bytes = pending.toByteArray()
            var start = 0
            while (true) {
                // Bytes before a '>' marker are line noise and are skipped.
                while (start < bytes.size && bytes[start] != 0x3E.toByte()) start++
                if (bytes.size - start < 3) break
                // Worked example: for bytes 0x00 0x3E 0x02 0x00 0x41 0x42, one noise byte is
                // skipped. The little-endian pair gives length 2, the loop emits [0x41, 0x42], and
                // start moves to 6, the end.
                val length = (bytes[start + 1].toInt() and 0xFF) or ((bytes[start + 2].toInt() and 0xFF) shl 8)
                if (bytes.size - start - 3 < length) break
                incoming.trySend(bytes.copyOfRange(start + 3, start + 3 + length))
                start += 3 + length
            }
            // Only bytes from start onward are kept for the next read: a partial frame from its
            // '>' on, or nothing when no marker was found.
            pending.reset()
            pending.write(bytes, start, bytes.size - start)
        }
    }

    override suspend fun write(frame: ByteArray) {
        val usb = connection ?: throw IOException("not connected")
        val endpoint = outEndpoint ?: throw IOException("not connected")
        val packet = ByteArray(frame.size + 3)
        packet[0] = 0x3C
        // The length goes low byte first: a 300-byte frame (0x012C) gives 0x2C and then 0x01,
        // making a 303-byte packet.
        packet[1] = (frame.size and 0xFF).toByte()
        packet[2] = ((frame.size shr 8) and 0xFF).toByte()
        System.arraycopy(frame, 0, packet, 3, frame.size)
        // The blocking transfer runs on the IO dispatcher with a 2000 ms timeout. Anything short
        // of the whole packet counts as a failure.
        val sent = withContext(Dispatchers.IO) { usb.bulkTransfer(endpoint, packet, packet.size, 2000) }
        lastStatus = if (sent == packet.size) 0 else 1
        if (sent != packet.size) throw IOException("USB write failed")
    }

    override suspend fun disconnect() {
        close()
    }

    override fun close() {
        // connected is cleared before the job is cancelled, so the loop's own check also stops it.
        // The interface is released before the connection closes, and state ends at DISCONNECTED
        // even when nothing was open.
        connected.set(false)
        readJob?.cancel()
        readJob = null
        val usb = connection
        connection = null
        if (usb != null) {
            dataInterface?.let { usb.releaseInterface(it) }
            usb.close()
        }
        dataInterface = null
        outEndpoint = null
        state.value = ConnectionStatus.DISCONNECTED
    }

    override fun link(): TransportLink = link

    override fun payloadLimits(): MtuSettings = limits

    override fun lastGattStatus(): Int = lastStatus
}
