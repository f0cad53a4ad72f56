package unnamed

import android.app.Application
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The mesh screens' actions as the screens bind them, on a view model whose session talks to a replying radio. */
@RunWith(RobolectricTestRunner::class)
class MeshScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val contacts = ArrayList<ByteArray>()

    private fun radio(frame: ByteArray): List<ByteArray> = when (frame[0].toInt() and 0xFF) {
        0x01 -> listOf(Frames.selfInfo())
        0x16 -> listOf(Frames.deviceInfo(4))
        0x04 -> listOf(byteArrayOf(0x02) + Frames.le32(contacts.size)) + contacts.map { Frames.contact(it, 1, "Bo") } + listOf(byteArrayOf(0x04))
        0x09 -> { contacts.add(frame.copyOfRange(1, 33)); listOf(byteArrayOf(0)) }
        0x1F -> listOf(Frames.channel(frame[1].toInt(), "", ByteArray(16)))
        0x40 -> listOf(byteArrayOf(0x1C))
        0x0A -> listOf(byteArrayOf(0x0A))
        else -> listOf(byteArrayOf(0))
    }

    private fun connected(): Pair<NkbMeshViewModel, ReplyTransport> {
        val transport = ReplyTransport(::radio)
        val session = DeviceSession(transport)
        val model = NkbMeshViewModel(app)
        model.attachRadio(session)
        runBlocking { session.connect("radio") }
        return Pair(model, transport)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun m8RadioValuesAreWrittenAndVerified() {
        val (model, transport) = connected()
        val editor = MutableState("bw")
        // The radio accepts SET_RADIO but still reports 250 kHz, so a reboot is due.
        MeshLaunchAction(model, 869.525f, 125.0f, 11, 5, editor).invoke()
        assertNull(editor.value)
        waitFor { model.status.value.isNotEmpty() }
        assertEquals("radio written — reboot companion", model.status.value)
        assertTrue(model.pendingStartState.value)
        val written = transport.writtenWith(0x0B).single()
        assertArrayEquals(Frames.le32(869525) + Frames.le32(125000) + byteArrayOf(11, 5, 0), written.copyOfRange(1, 12))
    }

    @Test
    fun m16ChannelIsLinkedToANetworkAndUnlinked() {
        val model = NkbMeshViewModel(app)
        val network = NetworkConfig(ByteArray(16) { 1 }, "Nord", ValidityPeriod.H4, "", emptyList(), alberichId = "net-1", role = NodeRole.SOURCE)
        model.updateRoster(listOf(network))
        ChannelCardAction(ChannelCardAction.LINK, model, false, "d761d406af2a4a5a", network).invoke()
        assertEquals(listOf("d761d406af2a4a5a"), model.roster.value.single().channelFps)
        ChannelCardAction(ChannelCardAction.LINK, model, true, "d761d406af2a4a5a", model.roster.value.single()).invoke()
        assertEquals(emptyList<String>(), model.roster.value.single().channelFps)
    }

    @Test
    fun m13DeliverySwitchesSetTheRetryPolicy() {
        val model = NkbMeshViewModel(app)
        val retry = MutableState(true)
        val reset = MutableState(true)
        RetryPolicyToggle(model, retry, reset, 0).invoke(false)
        assertFalse(retry.value as Boolean)
        assertFalse(model.getRadio().retryPolicy.autoRetry)
        assertTrue(model.getRadio().retryPolicy.resetPathOnFailure)
        assertFalse(app.getSharedPreferences("alberich_mesh_delivery", 0).getBoolean("auto_retry", true))
    }

    @Test
    fun m28JournalIsCleared() {
        val model = NkbMeshViewModel(app)
        assertTrue(model.companion.value.isNotEmpty())
        ModelOption(0, model, NkbMeshViewModel::class.java, "clearJournal", "clearJournal()V", 0, 0, 26).invoke()
        assertTrue(model.companion.value.isEmpty())
        assertTrue(NkbMeshViewModel(app).companion.value.map { it.type } == listOf(EventType.SESSION_OPENED))
    }
}
