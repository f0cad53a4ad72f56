/*
 * Runs each radio job through NkbMeshViewModel against StandInRadio and checks two sides: what the
 * model's flows show, and what the radio object recorded (frequency, TX power, scope, sent
 * messages). connected() is the shared setup. It puts the radio in range, grants the Bluetooth
 * permissions, optionally scans, and connects. It then pumps until the contacts are read and a
 * CONNECTED event is in the journal, and returns both the model and the radio. After that, each
 * test starts a job and pumps until the model's status or identity shows the outcome.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.usb.UsbManager
import com.norlalio.alberich.feature.meshcore.BlitzLinkService
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The radio jobs (M1-M13, M28) through the view model against the stand-in companion radio in range. */
@RunWith(RobolectricTestRunner::class)
class RadioJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The user grants the Bluetooth permissions, (scans and) connects to the radio in range. */
    private fun connected(scan: Boolean = false): Pair<NkbMeshViewModel, StandInRadio> {
        // The radio is put in range before the view model exists, so the scan and the connect can
        // find it.
        val radio = StandInRadio.putInRange(app)
        // The permissions are granted before startScan and connectTo run.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val model = NkbMeshViewModel(app)
        if (scan) {
            model.startScan()
            pumpUntil { model.cache.value.isNotEmpty() }
            // The scan must yield exactly one device, carrying the radio's address, its name and
            // an RSSI of -58.
            assertEquals(ScannedDevice(StandInRadio.ADDRESS, "Stand-in radio", -58), model.cache.value.single())
        }
        model.connectTo(StandInRadio.ADDRESS)
        // Waiting for both the contacts and the CONNECTED event means the session has read the
        // radio, not just opened the link.
        pumpUntil { model.getRadio().contactsFlow.value.isNotEmpty() && model.companion.value.any { it.type == EventType.CONNECTED } }
        return Pair(model, radio)
    }

    @Test
    fun scanConnectAndReconnectToTheLastRadioInANewLaunch() {
        val (model, radio) = connected(scan = true)
        assertEquals(radio.name, model.getRadio().identityFlow.value!!.name)
        assertEquals(listOf("Base"), model.getRadio().contactsFlow.value.map { it.name })
        // The log reports the negotiated MTU of 512 and a usable payload of 509 bytes.
        assertTrue(model.log.value.contains("mtu=512 payload=509"))
        // Connecting starts BlitzLinkService.
        assertEquals(BlitzLinkService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The address is kept as last_companion; the new view model at the end of this test then
        // reaches READY through connectPreset alone.
        assertEquals(StandInRadio.ADDRESS, app.getSharedPreferences("alberich_blitz_ui", Context.MODE_PRIVATE).getString("last_companion", null))
        // The radio matches the recommended preset, so no prompt to replace custom settings.
        assertFalse(model.busy.value)
        model.disconnect()
        pumpUntil { model.getRadio().connectionStateFlow.value == ConnectionStatus.DISCONNECTED }
        // After the disconnect, the scanning flow reads "idle".
        assertEquals("idle", model.scanning.value)
        val next = NkbMeshViewModel(app)
        next.connectPreset()
        pumpUntil { next.getRadio().connectionStateFlow.value == ConnectionStatus.READY }
    }

    @Test
    fun presetIsWrittenAndInEffectAfterTheRebootAndAutomaticReconnect() {
        val (model, radio) = connected()
        model.applyPreset(model.presets.first { it.title == "USA/Canada" })
        pumpUntil { model.status.value.isNotEmpty() }
        assertEquals("radio written — reboot companion", model.status.value)
        assertTrue(model.pendingStartState.value)
        // Once the reboot has run, no start is pending any more; the model then reconnects by
        // itself, which its log shows as "reconnect ok".
        RebootTask(model).let { task -> kotlinx.coroutines.runBlocking { task.invoke(this) } }
        assertFalse(model.pendingStartState.value)
        pumpUntil { model.log.value.contains("reconnect ok") }
        // The identity is read again after the reconnect; 910.525 MHz is held by the radio as
        // 910525, the value × 1000.
        pumpUntil { model.getRadio().identityFlow.value?.radio?.frequency == 910.525f }
        assertEquals(7, model.getRadio().identityFlow.value!!.radio.spreadingFactor)
        // The journal ends with the reboot's drop between two connections.
        assertEquals(listOf(EventType.CONNECTED, EventType.DISCONNECTED, EventType.CONNECTED), model.companion.value.map { it.type }.takeLast(3))
        // Settings other than the recommended preset are offered to be replaced.
        assertTrue(model.busy.value)
        assertEquals(910525, radio.frequency)
    }

    @Test
    fun txPowerIsShownAsSet() {
        val (model, radio) = connected()
        model.setTxPower(14)
        pumpUntil { model.getRadio().identityFlow.value!!.radio.txPower == 14 }
        assertEquals("radio ok", model.status.value)
        assertEquals(14, radio.txPower)
        // 30 is refused: the status reads "radio failed" and the identity keeps 14, so the shown
        // TX power only changes on success.
        model.setTxPower(30)
        pumpUntil { model.status.value == "radio failed" }
        assertEquals(14, model.getRadio().identityFlow.value!!.radio.txPower)
    }

    @Test
    fun pathHashSizeAndRegionScopeAreSetAndReadBack() {
        val (model, radio) = connected()
        // A path hash size of 3 reads back as pathHashMode 2.
        model.setPathHashSize(3)
        pumpUntil { model.status.value.isNotEmpty() }
        assertEquals("path-ok", model.status.value)
        assertEquals(2, model.getRadio().identityFlow.value!!.deviceInfo.pathHashMode)
        // The task runs to its end inside runBlocking, so its status can be checked without
        // pumping.
        kotlinx.coroutines.runBlocking { RegionScopeTask(model, "berlin").invoke(this) }
        assertEquals("scope-ok", model.status.value)
        assertEquals("berlin", model.getRadio().scopeNameFlow.value)
        // The model keeps the bare name, while the radio holds it with a leading "#".
        assertEquals("#berlin", radio.scope)
        // Passing null clears the scope, which then reads as an empty name.
        kotlinx.coroutines.runBlocking { RegionScopeTask(model, null).invoke(this) }
        assertEquals("", model.getRadio().scopeNameFlow.value)
        // A name longer than the radio's field is refused before anything is sent.
        kotlinx.coroutines.runBlocking { RegionScopeTask(model, "x".repeat(40)).invoke(this) }
        assertEquals("scope-failed", model.status.value)
    }

    @Test
    fun diagnosticsTestKeyIsSentAndAcked() {
        val (model, radio) = connected()
        // The action gets the radio's contact list and the name "Base", both wrapped as
        // MutableState<Any>, and sends the test key to that contact.
        MeshActionFunction(model, MutableState(model.getRadio().contactsFlow.value as Any), MutableState("Base" as Any), 0).invoke()
        pumpUntil { model.status.value.startsWith("send ") }
        assertEquals("send ACKED 127/159 READY", model.status.value)
        // Exactly one message reached the radio, addressed to Base.
        assertEquals("Base", radio.sentTo.single().name)
    }

    @Test
    fun usbRadioIsOpenedAfterThePermissionAndABleConnectLeavesIt() {
        val radio = StandInRadio()
        // The radio is set in range by hand rather than through putInRange, so it is only
        // reachable over USB until it advertises at 243.
        StandInRadio.inRange = radio
        radio.plugIn(app)
        val model = NkbMeshViewModel(app)
        // The plugged-in radio is the only USB device attached.
        val device = (app.getSystemService(Context.USB_SERVICE) as UsbManager).deviceList.values.single()
        model.connectUsb(device)
        pumpUntil { model.getRadio().connectionStateFlow.value == ConnectionStatus.READY }
        assertTrue(model.getRadio().identityFlow.value!!.deviceInfo.isSerial)
        assertEquals(radio.name, model.getRadio().identityFlow.value!!.name)
        // The serial session is kept, so its transport can be checked once BLE has taken over.
        val serial = model.getRadio()
        radio.advertise(app)
        model.connectTo(StandInRadio.ADDRESS)
        pumpUntil { model.getRadio().connectionStateFlow.value == ConnectionStatus.READY }
        assertTrue(model.getRadio().transport is BleConnection)
        // Connecting over BLE closed the serial transport.
        assertFalse(serial.transport.connected.get())
    }
}
