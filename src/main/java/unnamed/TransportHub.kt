package unnamed

import android.app.Application

/** The radio links the app can open: BLE (BleConnection) and USB serial (SerialTransport), for one application. */
class TransportHub(val application: Application)
