package unnamed

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbManager

/** The radio links the app can open: BLE (BleConnection) and USB serial (SerialTransport), for one application. */
class TransportHub(val application: Application) {
    /** The system USB service; its device list is what the USB section offers. */
    val usbManager: UsbManager = application.getSystemService(Context.USB_SERVICE) as UsbManager
}
