// Part of the stand-in companion radio (a device; not part of the app): Robolectric shadows, registered in
// src/test/resources/robolectric.properties, that hand what the app writes to the radio in range and its answers back.
package unnamed

import android.app.PendingIntent
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbManager

/** The GATT client of a radio: every frame written to its write characteristic reaches the radio. */
@Implements(BluetoothGatt::class)
class RadioGattShadow : ShadowBluetoothGatt() {
    @Volatile var radio: StandInRadio? = null

    @Implementation
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, value: ByteArray, writeType: Int): Int {
        val status = super.writeCharacteristic(characteristic, value, writeType)
        if (status == BluetoothGatt.GATT_SUCCESS) radio?.receive(value.copyOf())
        return status
    }
}

/** The USB serial link of a radio: OUT transfers go to the radio, IN transfers take what it sends (waiting up to the timeout). */
@Implements(UsbDeviceConnection::class)
class RadioUsbShadow : ShadowUsbDeviceConnection() {
    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int =
        bulkTransfer(endpoint, buffer, 0, length, timeout)

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        val radio = StandInRadio.inRange ?: return -1
        if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
            radio.serialWrite(buffer.copyOfRange(offset, offset + length))
            return length
        }
        var count = 0
        var next = radio.serialOut.poll(timeout.toLong(), TimeUnit.MILLISECONDS)
        while (next != null) {
            buffer[offset + count++] = next
            next = if (count < length) radio.serialOut.poll() else null
        }
        return count
    }
}

/** The system's USB permission dialog, answered yes as the user would: the device is granted and the app told. */
@Implements(UsbManager::class)
class RadioUsbManagerShadow : ShadowUsbManager() {
    @Implementation
    fun requestPermission(device: UsbDevice, intent: PendingIntent) {
        grantPermission(device)
        intent.send(RuntimeEnvironment.getApplication(), 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
    }
}
