package unnamed

import android.app.Application
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MeshViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aStoredKeyNetworkBecomesABlitzNetwork() {
        NetworkStorage(app, 2).saveKeyNetworks(listOf(KeyNetwork("net-9", "Sued", null, 1, "", "", null, true, emptyList<Any>())))
        val model = NkbMeshViewModel(app)
        // A receiver needs the source's key; without it nothing is imported.
        model.importNetwork("net-9", NodeRole.RECEIVER, "", null)
        assertEquals(0, model.roster.value.size)
        model.importNetwork("net-9", NodeRole.RECEIVER, "abcd", ValidityPeriod.H1)
        val network = model.roster.value.single()
        assertEquals("net-9", network.alberichId)
        assertEquals("Sued", network.name)
        assertEquals(ValidityPeriod.H1, network.profile)
        assertEquals("abcd", network.distributor)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("net-9".toByteArray()).copyOf(16), network.id)
        // The roster is saved, so a new view model finds it again.
        assertEquals(listOf("net-9"), NetworkStorage(app).loadNetworks().map { it.alberichId })
        ShadowLooper.idleMainLooper()
        assertEquals(1, model.count.value)
    }

    @Test
    fun noFreeChannelWhileTheSlotsAreUnread() {
        val model = NkbMeshViewModel(app)
        // Without a device count the radio counts as a legacy one with 8 slots, none read yet.
        assertNull(model.findFreeChannel())
        assertEquals("channel-unread", model.status.value)
    }
}
