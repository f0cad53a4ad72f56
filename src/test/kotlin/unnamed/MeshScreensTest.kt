/*
 * Drives the mesh screens' action objects directly against a real NkbMeshViewModel, without any
 * views, and checks what each action leaves in the model's flows, in the radio object and in
 * shared preferences. The tests that write to a radio first put StandInRadio in range, then pump
 * the main looper until the session reports READY, because the view model's work completes on that
 * looper. The channel, retry and journal tests need no connection at all.
 */
package unnamed

import android.app.Application
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mesh screens' actions as the screens bind them, on a view model whose session talks to the stand-in radio. */
@RunWith(RobolectricTestRunner::class)
class MeshScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun m8RadioValuesAreWrittenAndVerified() {
        val radio = StandInRadio.putInRange(app)
        val model = NkbMeshViewModel(app)
        model.connectTo(StandInRadio.ADDRESS)
        // The write below goes to the session, so the test waits for it to be READY before
        // starting the action.
        pumpUntil { model.getRadio().connectionStateFlow.value == ConnectionStatus.READY }
        val editor = MutableState("bw")
        // The radio takes new values at its next start, so it still reports the old ones and a reboot is due.
        MeshLaunchAction(model, 869.525f, 125.0f, 11, 5, editor).invoke()
        // Invoking the action clears the editor state it was given, which here held "bw".
        assertNull(editor.value)
        pumpUntil { model.status.value.isNotEmpty() }
        assertEquals("radio written — reboot companion", model.status.value)
        assertTrue(model.pendingStartState.value)
        // RebootTask.invoke takes a CoroutineScope, so runBlocking lends it one and only returns
        // once the reboot has run; only then does the radio hold the new values.
        runBlocking { RebootTask(model).invoke(this) }
        // Sent as value × 1000.
        assertEquals(listOf(869525, 125000, 11, 5), listOf(radio.frequency, radio.bandwidth, radio.spreadingFactor, radio.codingRate))
    }

    @Test
    fun m16ChannelIsLinkedToANetworkAndUnlinked() {
        val model = NkbMeshViewModel(app)
        // A roster of exactly one network, so every later check can read it with single().
        val network = NetworkConfig(ByteArray(16) { 1 }, "Nord", ValidityPeriod.H4, "", emptyList(), alberichId = "net-1", role = NodeRole.SOURCE)
        model.updateRoster(listOf(network))
        // With false, the fingerprint is added to the network's channelFps.
        ChannelCardAction(ChannelCardAction.LINK, model, false, "d761d406af2a4a5a", network).invoke()
        assertEquals(listOf("d761d406af2a4a5a"), model.roster.value.single().channelFps)
        // The same action with true, given the roster's updated entry, removes the fingerprint
        // again and leaves the list empty.
        ChannelCardAction(ChannelCardAction.LINK, model, true, "d761d406af2a4a5a", model.roster.value.single()).invoke()
        assertEquals(emptyList<String>(), model.roster.value.single().channelFps)
    }

    @Test
    fun m13DeliverySwitchesSetTheRetryPolicy() {
        val model = NkbMeshViewModel(app)
        val retry = MutableState(true)
        val reset = MutableState(true)
        // Switching auto retry off sets the retry state and the radio's policy, leaves
        // resetPathOnFailure on, and stores auto_retry=false in the alberich_mesh_delivery
        // preferences.
        RetryPolicyToggle(model, retry, reset, 0).invoke(false)
        assertFalse(retry.value as Boolean)
        assertFalse(model.getRadio().retryPolicy.autoRetry)
        assertTrue(model.getRadio().retryPolicy.resetPathOnFailure)
        assertFalse(app.getSharedPreferences("alberich_mesh_delivery", 0).getBoolean("auto_retry", true))
    }

    @Test
    fun m28JournalIsCleared() {
        val model = NkbMeshViewModel(app)
        // A freshly built view model already has entries in its journal.
        assertTrue(model.companion.value.isNotEmpty())
        ModelOption(0, model, NkbMeshViewModel::class.java, "clearJournal", "clearJournal()V", 0, 0, 26).invoke()
        assertTrue(model.companion.value.isEmpty())
        // A view model built after the clear holds only its own SESSION_OPENED entry, so the clear
        // also reaches what a new model loads.
        assertTrue(NkbMeshViewModel(app).companion.value.map { it.type } == listOf(EventType.SESSION_OPENED))
    }
}
