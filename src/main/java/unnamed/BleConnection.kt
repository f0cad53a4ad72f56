/*
 * Links to a radio over Bluetooth LE as a Transport. connect registers a bond-state receiver,
 * opens a GATT connection and suspends on connectResult until GattCallback or close completes it
 * with true or false. write starts a characteristic write and waits up to 5 s on writeResult. If
 * no MTU answer arrives, mtuTimeout finishes the connect with the default MTU. close releases the
 * GATT and the receiver, fails any pending connect or write, and sets the state to DISCONNECTED.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The BLE link to a companion radio: a GATT client on the radio's UART-style service. GattCallback
 * drives the connect sequence and writes the fields below; each notification is one frame.
 */
@SuppressLint("MissingPermission")
class BleConnection(application: Application) : Transport {
    @JvmField val context: Context = application.applicationContext
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val connectionState = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    /**
     * The channel is unbounded, so incoming frames are buffered and never dropped when the reader
     * lags.
     */
    @JvmField val incomingData = Channel<ByteArray>(Channel.UNLIMITED)
    @JvmField val mtuSettings = MtuSettings()
    /**
     * These fields are volatile because GattCallback writes them on other threads while coroutines
     * on the IO dispatcher read them.
     */
    @JvmField @Volatile var gatt: BluetoothGatt? = null
    @JvmField @Volatile var writeCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField @Volatile var connectResult: CompletableDeferred<Boolean>? = null
    @JvmField @Volatile var writeResult: CompletableDeferred<Boolean>? = null
    @JvmField @Volatile var writeStatus: Int = 0
    @JvmField @Volatile var disconnectStatus: Int = 0
    @JvmField @Volatile var mtuRequested: Boolean = false
    @JvmField @Volatile var receiverRegistered: Boolean = false
    @JvmField @Volatile var receiver: BondStateReceiver? = null

    /** Without an MTU answer within the wait, the link goes on with the default MTU. */
    @JvmField val mtuTimeout = Runnable {
        // The flag makes the timeout act at most once and only while an MTU request is still
        // pending. 23 is the default BLE ATT MTU.
        if (mtuRequested) {
            mtuRequested = false
            mtuSettings.apply(23, false)
            connectionState.value = ConnectionStatus.CONNECTED
            connectResult?.complete(true)
        }
    }

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the others in this scope.
     */
    override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val connected = AtomicBoolean(false)
    private val link = TransportLink(connectionState, incomingData)

    override suspend fun connect(address: String) {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val adapter = manager?.adapter ?: throw IOException("Bluetooth unavailable")
        val device = adapter.getRemoteDevice(address)
        // Any earlier link is torn down first. This fails its old connectResult and sets
        // DISCONNECTED before the new attempt sets CONNECTING.
        close()
        // Bonding that the radio asks for (PIN pairing) completes through this receiver;
        // GattCallback unregisters it when the link drops.
        val bonded = CompletableDeferred<Boolean>()
        val bondReceiver = BondStateReceiver(device, bonded)
        context.registerReceiver(bondReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        receiver = bondReceiver
        receiverRegistered = true
        val result = CompletableDeferred<Boolean>()
        connectResult = result
        // The statuses from a previous attempt are cleared so the error messages report only this
        // one.
        writeStatus = 0
        disconnectStatus = 0
        connectionState.value = ConnectionStatus.CONNECTING
        // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces LE on
        // dual-mode devices.
        gatt = device.connectGatt(context, false, GattCallback(this), BluetoothDevice.TRANSPORT_LE)
        val ok = try {
            result.await()
        } catch (e: CancellationException) {
            close()
            throw e
        }
        // A false result comes from the callback or from close(). close runs again here to release
        // whatever is still held.
        if (!ok) {
            close()
            throw IOException("BLE connect failed (status $disconnectStatus)")
        }
        connected.set(true)
    }

    override suspend fun write(frame: ByteArray) {
        val target = gatt ?: throw IOException("not connected")
        val characteristic = writeCharacteristic ?: throw IOException("no write characteristic")
        val result = CompletableDeferred<Boolean>()
        writeResult = result
        // From API 33, the write call takes the value and returns a status code. Older versions
        // set the value on the characteristic and return a boolean.
        val started = if (Build.VERSION.SDK_INT >= 33) {
            target.writeCharacteristic(characteristic, frame, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothGatt.GATT_SUCCESS
        } else {
            @Suppress("DEPRECATION")
            characteristic.setValue(frame)
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            target.writeCharacteristic(characteristic)
        }
        // The write fails when it was not started, when no answer comes within 5 s (the null
        // case), or when the result is false.
        if (!started || withTimeoutOrNull(5000L) { result.await() } != true) {
            throw IOException("GATT write failed (status $writeStatus)")
        }
    }

    override suspend fun disconnect() {
        close()
    }

    override fun close() {
        connected.set(false)
        // The pending MTU timeout is removed so it cannot complete a result after teardown.
        handler.removeCallbacks(mtuTimeout)
        val current = gatt
        // The field is cleared before disconnecting, so a write that starts meanwhile finds no
        // connection.
        gatt = null
        writeCharacteristic = null
        if (current != null) {
            current.disconnect()
            current.close()
        }
        if (receiverRegistered) {
            receiverRegistered = false
            // unregisterReceiver throws for a receiver that is no longer registered, and that
            // error is ignored here.
            try {
                context.unregisterReceiver(receiver)
            } catch (ignored: Throwable) {
            }
        }
        // Anyone waiting in connect or write wakes with false. complete has no effect on a result
        // that is already done.
        connectResult?.complete(false)
        writeResult?.complete(false)
        connectionState.value = ConnectionStatus.DISCONNECTED
    }

    override fun link(): TransportLink = link

    override fun payloadLimits(): MtuSettings = mtuSettings

    /**
     * This reports the status stored for writes, not disconnectStatus.
     */
    override fun lastGattStatus(): Int = writeStatus

    companion object {
        /** The radio's UART service and its write (RX) and notify (TX) characteristics. */
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        @JvmField val WRITE_UUID: UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")
        @JvmField val NOTIFY_UUID: UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")
        /** The standard client characteristic configuration descriptor (0x2902). */
        @JvmField val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
