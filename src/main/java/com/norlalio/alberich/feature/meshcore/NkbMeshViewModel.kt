/*
 * Runs the mesh radio side of the Blitz screens as an Android view model. It holds one
 * DeviceSession at a time, on Bluetooth LE or USB serial, publishes its state and the app's own
 * state as StateFlows, and keeps a roster of networks saved through NetworkStorage. The init
 * blocks watch the current session through connection.collectLatest, so when attachRadio swaps the
 * session those watchers move onto the new one. Once the radio is READY, and then each minute,
 * runScheduledChecks lets the source of a DIRECT network make the next slot's key in the last ten
 * minutes of the current slot and send it to the members; a node missing the current slot's key
 * asks for it with requestResend. Incoming direct messages carry key shares, key requests and
 * receipts: handleIncoming stores shares and answers them with receipts, and countReceipt counts
 * receipts from members. Generations, sent keys, receipts and the replay log are kept in
 * SharedPreferences.
 */
package com.norlalio.alberich.feature.meshcore

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.app.LocaleManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import android.os.ParcelUuid
import android.os.Build
import android.os.LocaleList
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norlalio.alberich.blitz.R
import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile
import com.norlalio.alberich.codebook.FullKeyFingerprint
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppLocaleStore
import unnamed.Base642
import unnamed.BasicProfileCode
import unnamed.BlobCodec
import unnamed.ChannelReport
import unnamed.ChannelSearch
import unnamed.ConnectionEvent
import unnamed.ConnectionStatus
import unnamed.ContactImportContinuation
import unnamed.ContactRecord
import unnamed.DecodeSuccess
import unnamed.DeliveryPolicy
import unnamed.DeliveryStep
import unnamed.DeviceSession
import unnamed.DigestProfileCode
import unnamed.EventLog
import unnamed.EventRow
import unnamed.EventType
import unnamed.FallbackPresets
import unnamed.FreeChannel
import unnamed.FullProfileCode
import unnamed.FullChannels
import unnamed.EnigmaCodec
import unnamed.ImportResult
import unnamed.KeyCandidate
import unnamed.CodebookUtils
import unnamed.KeyNetwork
import unnamed.NetworkConfig
import unnamed.NetworkMember
import unnamed.NetworkStorage
import unnamed.NoCapacity
import unnamed.NodeRole
import unnamed.PublicKeyData
import unnamed.RadioPreset
import unnamed.ReceivedMessage
import unnamed.ReplayEntry
import unnamed.ReplayLog
import unnamed.BleConnection
import unnamed.ScannedDevice
import unnamed.SerialTransport
import unnamed.exportContactRequest
import unnamed.MessageStatus
import unnamed.ShareInfo
import unnamed.SparseEpoch
import unnamed.SlotState
import unnamed.SlotInfo
import unnamed.CodebookTools
import unnamed.TransportHub
import unnamed.TestKeyHolder
import unnamed.TransportMode
import unnamed.UnreadChannels
import unnamed.V3KeyGenerator
import unnamed.ValidationError
import unnamed.ValidationSuccess
import unnamed.ValidityPeriod
import unnamed.ValueHolder
import unnamed.ViewHelper
import unnamed.reconnectLoop
import unnamed.sendKeyRequest

class NkbMeshViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The collector that attachRadio starts on each session to set connectAttempted; it is
     * cancelled before the next session gets its own, so an old session cannot set the flag.
     */
    private var observeJob: Job? = null
    /**
     * Set by disconnect and onCleared and cleared by connectTo. While it is true, the drop watcher
     * in the later init block starts no reconnect job.
     */
    var stopped = false
        private set
    /**
     * Becomes true only once the current session reaches READY, and connectTo resets it. A connect
     * that never got up therefore ends in DISCONNECTED without starting reconnectLoop.
     */
    private var connectAttempted = false
    /**
     * The running reconnectLoop job, if any. The drop watcher starts a new one only when this is
     * null or finished, so at most one runs at a time.
     */
    private var linkJob: Job? = null

    /**
     * The Bluetooth LE transport behind the first session. connectTo goes back to it when a serial
     * session is asked for a route that is not an attached USB device.
     */
    private val repository = BleConnection(application)
    /**
     * Only its usbManager is used here: for the permission check and request in connectUsb, and in
     * connectTo to tell USB device names from other routes.
     */
    val connect = TransportHub(application)

    /**
     * The current session. Only attachRadio replaces it; the collectors in the init blocks read it
     * through connection.collectLatest, so a replacement cancels their collection of the old
     * session and restarts it on the new one.
     */
    private val connectionState = MutableStateFlow(DeviceSession(repository))
    val connection: StateFlow<DeviceSession> = connectionState.asStateFlow()

    /**
     * Journal of connection and key events. logEvent and clearJournal change its rows and its
     * stored copy together under a lock on this object.
     */
    private val eventLog = EventLog(application)
    val companion: StateFlow<List<EventRow>> = eventLog.rows

    val prefsStore = NetworkStorage(application)
    /**
     * Ids of counted receipts, in the format built by countReceipt and receiptCount. A
     * LinkedHashSet keeps insertion order, so countReceipt can drop the oldest once there are more
     * than 256.
     */
    private val receiptIds = LinkedHashSet((prefsStore.prefs.getStringSet("receipts", emptySet()) ?: emptySet()).toSet())
    private val tokenCache = LinkedHashMap<String, Any>()
    /**
     * A second store that holds the key networks (the machine settings). packetRouter reads and
     * writes through it, settingsHolder exposes it, and keyInventoryListener watches its
     * preferences.
     */
    private val diskCache = NetworkStorage(application, 2)
    /**
     * The key store for networks: its two lambdas load and save the key networks of diskCache, so
     * router.save in runScheduledChecks and importBlitzPackage end up there.
     */
    val packetRouter = ViewHelper(
        2,
        { diskCache.loadKeyNetworks() },
        { routes: List<KeyNetwork> -> diskCache.saveKeyNetworks(routes) }
    )
    /**
     * Rebuilt from the "replay" JSON array in prefsStore. Every entry needs net, epoch, gen and
     * fp, while profile falls back to -1. Stored text that is not a JSON array makes the
     * constructor throw.
     */
    val replayLog = ReplayLog(0).apply {
        val stored = prefsStore.prefs.getString("replay", "[]") ?: "[]"
        val entries = JSONArray(stored)
        restore((0 until entries.length()).map { index ->
            val entry = entries.getJSONObject(index)
            ReplayEntry(
                entry.getString("net"),
                entry.getLong("epoch"),
                entry.getInt("gen"),
                entry.getString("fp"),
                entry.optInt("profile", -1)
            )
        })
    }
    /**
     * Sends key requests and pulls over the session it was built with. attachRadio builds a new
     * one for each session, so it follows the current radio.
     */
    var sessionRouter = ViewHelper(getRadio(), replayLog)
        private set

    /**
     * Holds the Bluetooth scan results despite its name: startScan fills it, and connectTo reads a
     * device's name from it.
     */
    private val presetState = MutableStateFlow<List<ScannedDevice>>(emptyList())
    val cache: StateFlow<List<ScannedDevice>> = presetState.asStateFlow()

    private val companionNameState = MutableStateFlow("")
    val companionName: StateFlow<String> = companionNameState.asStateFlow()

    private val groupState = MutableStateFlow<List<Any>>(emptyList())
    val group: StateFlow<List<Any>> = groupState.asStateFlow()

    /**
     * Loaded once at construction. The roster edits below write the new list to this flow and then
     * save it with prefsStore.saveNetworks; updateRoster only sets the flow.
     */
    private val rosterState = MutableStateFlow<List<NetworkConfig>>(prefsStore.loadNetworks())
    val roster: StateFlow<List<NetworkConfig>> = rosterState.asStateFlow()

    /**
     * The buffer of one lets an emitter hand over one event while the collector in init is still
     * busy; the collector writes each event to the status log.
     */
    private val eventChannel = MutableSharedFlow<ConnectionEvent>(extraBufferCapacity = 1)

    /**
     * Mirrors the roster size through a collector in init.
     */
    private val countState = MutableStateFlow(0)
    val count: StateFlow<Int> = countState.asStateFlow()

    /**
     * Entries come from sentKey ("v2|<network>|<window>|<epoch>|<member key>"). An entry is added
     * only after the member ACKed that epoch's key, and the set is saved after each addition.
     */
    private val sentKeys = HashSet<String>().apply {
        addAll(prefsStore.prefs.getStringSet("sent", emptySet())?.toSet() ?: emptySet())
    }

    // Stored as "<network>|<window>|<epoch>|<generation>|<fingerprint>"; older entries lack the window part.
    private val generationMap = HashMap<String, Pair<String, Int>>().apply {
        // Rebuilds the map from the stored strings. Entries with 4 or 5 parts are kept: the key is
        // every part but the last two, and the value is (fingerprint, generation). For example,
        // "n1|2|500|3|ab" becomes key "n1|2|500" with value ("ab", 3), and the older form
        // "n1|500|3|ab" becomes key "n1|500". An entry whose generation is not a number is
        // skipped.
        for (entry in prefsStore.prefs.getStringSet("gen", emptySet())?.toSet() ?: emptySet()) {
            val parts = entry.split("|")
            if (parts.size in 4..5) {
                val generation = parts[parts.size - 2].toIntOrNull()
                if (generation != null) {
                    put(parts.dropLast(2).joinToString("|"), Pair(parts.last(), generation))
                }
            }
        }
    }

    /**
     * The screens show this as either a short code such as "channel-ok" or a localized sentence
     * from localizedString. It is public so other code can write it directly.
     */
    val statusState = MutableStateFlow("")

    /**
     * Set after a successful setChannel: kind "channel", the slot's name, and the secret's
     * fingerprint (empty when the slot did not read back).
     */
    val fingerprintState = MutableStateFlow<ShareInfo?>(null)
    val fingerprint: StateFlow<ShareInfo?> = fingerprintState.asStateFlow()

    private val detailState = MutableStateFlow<Any?>(null)
    val detail: StateFlow<Any?> = detailState.asStateFlow()

    /**
     * Cleared by dismissPrompt.
     */
    private val promptState = MutableStateFlow<Any?>(null)
    val prompt: StateFlow<Any?> = promptState.asStateFlow()

    val status: StateFlow<String> = statusState.asStateFlow()

    /**
     * True while the connected radio's settings differ from FallbackPresets.primary; the READY
     * handler sets it, and applyPreset and clearBusy clear it.
     */
    private val busyState = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyState.asStateFlow()

    private val linkState = MutableStateFlow(false)
    val bluetoothReady: StateFlow<Boolean> = linkState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    /**
     * The BLE address or USB device name last asked for. It starts from the saved
     * "last_companion", with a blank saved value treated as none, and the READY handler saves it
     * back.
     */
    var currentRoute: String? = getPrefs().getString("last_companion", null).let { saved ->
        if (saved == null || saved.isBlank()) null else saved
    }
        private set

    /**
     * The last 24 status lines; pushLog trims it and publishes a copy to logState.
     */
    private val statusLog = ArrayDeque<String>()

    private val logState = MutableStateFlow<List<String>>(emptyList())
    val log: StateFlow<List<String>> = logState.asStateFlow()

    /**
     * Set to "idle" by disconnect and to "lost" when the drop watcher starts a reconnect.
     */
    val scanningState = MutableStateFlow("idle")
    val scanning: StateFlow<String> = scanningState.asStateFlow()

    private val autoConnectState = MutableStateFlow(false)
    val autoConnect: StateFlow<Boolean> = autoConnectState.asStateFlow()

    private val connectingState = MutableStateFlow(false)
    val connecting: StateFlow<Boolean> = connectingState.asStateFlow()

    private val noticeState = MutableStateFlow("")
    val notice: StateFlow<String> = noticeState.asStateFlow()

    /**
     * The hex public key of the radio's own identity, updated on each identity change of the
     * current session.
     */
    private val pendingState = MutableStateFlow<String?>(null)
    val pendingGroupId: StateFlow<String?> = pendingState.asStateFlow()

    /**
     * Holds the retry policy switches ("auto_retry", "reset_path") that init, attachRadio and
     * updateRetryPolicy read or write.
     */
    private val uiPrefs = NetworkStorage(application, 1)

    @JvmField
    val presets: List<RadioPreset> = run {
        val loaded = runCatching {
            getApplication<Application>().assets.open("meshcore_presets_2026-09-21.json")
                .bufferedReader(Charsets.UTF_8).readText()
        }
        if (loaded.isFailure) {
            listOf(FallbackPresets.primary, FallbackPresets.secondary)
        } else {
            val entries = JSONObject(loaded.getOrThrow()).getJSONArray("entries")
            val parsed = ArrayList<RadioPreset>(entries.length())
            val ids = HashSet<String>()
            for (index in 0 until entries.length()) {
                val entry = entries.getJSONObject(index)
                val title = entry.getString("title")
                // The id is a slug of the title. For example, "EU/UK (Narrow)" lowercases to
                // "eu/uk (narrow)", each run of other characters becomes "-" to give
                // "eu-uk-narrow-", and the trim leaves "eu-uk-narrow".
                val id = Regex("[^a-z0-9]+").replace(title.lowercase(Locale.ROOT), "-").trim('-')
                require(ids.add(id)) { "duplicate preset id $id" }
                // Optional field; when present it must be 1 to 3, matching the byte sizes
                // setPathHashSize accepts.
                val pathHashSize = if (entry.has("path_hash_size")) entry.getInt("path_hash_size") else null
                if (pathHashSize != null) {
                    require(pathHashSize in 1..3)
                }
                // The numbers are stored as strings. toFloat and toInt throw on text that is not a
                // number, and the require below rejects values outside the listed ranges.
                val frequency = entry.getString("frequency").toFloat()
                val bandwidth = entry.getString("bandwidth").toFloat()
                val spreadingFactor = entry.getString("spreading_factor").toInt()
                val codingRate = entry.getString("coding_rate").toInt()
                require(
                    frequency in 100.0f..2500.0f && bandwidth in 7.0f..500.0f &&
                        spreadingFactor in 5..12 && codingRate in 5..8
                )
                // The third argument is true only for the entry titled exactly "EU/UK (Narrow)".
                // An entry counts as deprecated through its "deprecated" flag or a title
                // containing "Deprecated".
                parsed.add(
                    RadioPreset(
                        id,
                        title,
                        title == "EU/UK (Narrow)",
                        frequency,
                        bandwidth,
                        spreadingFactor,
                        codingRate,
                        pathHashSize,
                        entry.optBoolean("deprecated") || title.contains("Deprecated")
                    )
                )
            }
            parsed
        }
    }

    init {
        // Journals the session start and publishes this instance as current. onCleared clears
        // current only while it still points here.
        logEvent(EventType.SESSION_OPENED, -1, -1L)
        current.set(this)
        val radio = getRadio()
        val prefs = uiPrefs.prefs
        // Applies the saved retry switches to the first session before it is attached.
        radio.retryPolicy = DeliveryPolicy(
            0,
            prefs.getBoolean("auto_retry", true),
            prefs.getBoolean("reset_path", true)
        )
        // The session passed is the one already in connectionState, so assigning it again emits
        // nothing new; the call builds sessionRouter and the connectAttempted watcher for it.
        attachRadio(connectionState.value)
        // Ends the connecting spinner once the current session is READY.
        viewModelScope.launch {
            connection.collectLatest { session ->
                session.connectionStateFlow.collect { state ->
                    if (state == ConnectionStatus.READY) connectingState.value = false
                }
            }
        }
        viewModelScope.launch {
            rosterState.collect { networks -> countState.value = networks.size }
        }
        // On each READY of the current session: journal the event, start BlitzLinkService,
        // remember the route, log the negotiated MTU, flag radio settings that differ from the
        // primary preset, and run the scheduled key checks.
        viewModelScope.launch {
            connection.collectLatest { session ->
                session.connectionStateFlow.collect { state ->
                    if (state == ConnectionStatus.READY) {
                        logEvent(EventType.CONNECTED, -1, -1L)
                        BlitzLinkService.start(getApplication())
                        // The radio reached is the one to reconnect to in a later launch.
                        currentRoute?.let { route -> getPrefs().edit().putString("last_companion", route).apply() }
                        val limits = session.transport.payloadLimits()
                        if (limits.negotiated) pushLog("mtu=" + limits.mtu + " payload=" + limits.maxPayload)
                        // Radio settings other than the recommended preset are offered to be replaced (busy prompt).
                        val radio = session.identityFlow.value?.radio
                        busyState.value = radio != null &&
                            !FallbackPresets.primary.matches(radio.frequency, radio.spreadingFactor, radio.codingRate, radio.bandwidth)
                        // runScheduledChecks suspends inside this collector, so later state
                        // changes of the session are only handled here once it returns.
                        runScheduledChecks()
                    }
                }
            }
        }
        viewModelScope.launch {
            eventChannel.collect { event -> pushLog(event.toString()) }
        }
        // Keeps pendingGroupId equal to the own public key each time the session reports a new
        // identity.
        viewModelScope.launch {
            connection.collectLatest { session ->
                session.identityFlow.collect { pendingState.value = currentSourceId() }
            }
        }
    }

    /**
     * Per "<network>|<window>": the running pull job of requestResend, the slot label last pulled
     * for, and the time before which runScheduledChecks does not call requestResend again.
     */
    private val resendJobs = LinkedHashMap<String, Job>()
    private val lastSentText = LinkedHashMap<String, String>()
    private val lastResendTime = LinkedHashMap<String, Long>()

    /**
     * The UI preferences file; "last_companion" and "window" are kept here.
     */
    private fun getPrefs(): SharedPreferences {
        return getApplication<Application>().applicationContext
            .getSharedPreferences("alberich_blitz_ui", Context.MODE_PRIVATE)
    }

    /**
     * Always reads the current session. Code that calls it twice across a suspension can get two
     * different sessions if useTransport swapped them in between.
     */
    fun getRadio(): DeviceSession = connectionState.value

    fun getRoutes(): ArrayList<KeyNetwork> {
        return packetRouter.getEntries()
    }

    /**
     * Null both without an identity and when the key's hex is blank, so callers never see a blank
     * id.
     */
    fun currentSourceId(): String? {
        val source = getRadio().identityFlow.value ?: return null
        return source.publicKey.toHexString().takeUnless { it.isBlank() }
    }

    fun disconnect() {
        // Set before the session disconnects, so the DISCONNECTED that follows starts no
        // reconnect; a reconnect already running is cancelled.
        stopped = true
        linkJob?.cancel()
        scanningState.value = "idle"
        pushLog("user disconnect")
        BlitzLinkService.stop(getApplication())
        viewModelScope.launch {
            getRadio().disconnect()
        }
    }

    fun clearStatus(){
        statusState.value=""
    }

    /**
     * Keeps the newest 24 lines. The flow gets a copy, so later edits to the deque do not change a
     * list already published.
     */
    fun pushLog(message: String) {
        @Suppress("UNCHECKED_CAST")
        val lines = statusLog
        lines.addLast(message)
        while (lines.size > 24) {
            lines.removeFirst()
        }
        logState.value = lines.toList()
    }

    /**
     * Removes the given channel fingerprint from the channel list of every network and saves the
     * roster.
     */
    fun removeMatching(roleId: String) {
        val updated = rosterState.value.map { entry ->
            entry.copy(channelFps = entry.channelFps.filterNot { required -> required == roleId })
        }
        rosterState.value = updated
        prefsStore.saveNetworks(updated)
    }

    /**
     * Moves a channel fingerprint to one network: it is removed from all networks and appended to
     * the one whose id matches. If networks A and B both list "f1" and networkKey is A's, only A
     * keeps "f1", now at the end of its list.
     */
    fun assignTag(tag: String, networkKey: String) {
        val updated = rosterState.value.map { network ->
            val others = network.channelFps.filterNot { required -> required == tag }
            if (network.id() == networkKey) network.copy(channelFps = others + tag)
            else network.copy(channelFps = others)
        }
        rosterState.value = updated
        prefsStore.saveNetworks(updated)
    }

    fun connectTo(route: String) {
        // A second call while the current session is still CONNECTING is ignored.
        if (connectingState.value && getRadio().connectionStateFlow.value == ConnectionStatus.CONNECTING) return
        // UsbManager lists attached devices by device name. A route that is not one of them is a
        // BLE address, so a serial session is swapped back to the BLE transport first.
        if (getRadio().transport is SerialTransport && !connect.usbManager.deviceList.containsKey(route)) useTransport(repository)
        stopped = false
        noticeState.value = ""
        connectingState.value = true
        currentRoute = route
        // Cleared so a drop before this connect reaches READY does not start reconnectLoop.
        connectAttempted = false
        // Takes the display name from the scan results when the address was found there and has a
        // non-blank name.
        val device = presetState.value.firstOrNull { device -> device.address == route }
        if (device != null) {
            val name = device.name.takeUnless { it.isBlank() }
            if (name != null) {
                companionNameState.value = name
            }
        }
        viewModelScope.launch {
            // A failed connect leaves the session in ERROR with its message; it must not end the app.
            runCatching { getRadio().connect(route) }
        }
    }

    fun connectPreset() {
        if (getRadio().connectionStateFlow.value == ConnectionStatus.READY) return
        var routeKey = currentRoute
        if (routeKey == null) {
            routeKey = getPrefs().getString("last_companion", null)
            if (routeKey == null || routeKey.isBlank()) {
                routeKey = null
            }
        }
        if (routeKey != null && !routeKey.isBlank()) {
            currentRoute = routeKey
            noticeState.value = ""
            connectTo(routeKey)
            return
        }
        connectingState.value = false
        noticeState.value = "none"
    }

    /**
     * Returns the job so a caller can wait for the send or cancel it.
     */
    fun sendMessage(text: String): Job = viewModelScope.launch {
        getRadio().sendText(text)
    }

    suspend fun setChannel(index: Int, name: String, secretHex: String) {
        // A blank secret sends null. Otherwise it must be hex for exactly 16 bytes; bad hex is
        // caught and reported as "channel-failed" without touching the radio.
        val trimmed = secretHex.trim().takeIf { it.isNotEmpty() }
        val secret = trimmed?.let { line -> runCatching { line.hexToByteArray() }.getOrNull() }
        if (trimmed != null && (secret == null || secret.size != 16)) {
            statusState.value = "channel-failed"
            return
        }
        val result = getRadio().setChannel(index, name, secret)
        pushLog(result.formatWithPrefix("SET_CHANNEL"))
        // The fingerprint comes from the slot as the radio read it back: the first 8 bytes of
        // SHA-256 of its 16-byte secret, as hex. A read-back secret of any other length throws
        // here.
        if (result.ok) {
            val slot = getRadio().slotFlow.value.firstOrNull { channel -> channel.index == index }
            val slotFingerprint = if (slot != null) {
                val slotSecret = slot.secret
                require(slotSecret.size == 16)
                MessageDigest.getInstance("SHA-256").digest(slotSecret).copyOf(8).toHexString()
            } else {
                null
            }
            fingerprintState.value = ShareInfo("channel", slot?.name ?: name, slotFingerprint ?: "")
            statusState.value = "channel-ok"
            return
        }
        // The first matching case wins. A GATT status of 133 gives "gatt-failed" even when the
        // read-back also reports "mismatch".
        statusState.value = when {
            result.companionResponse == "too-small" -> "ble-small"
            result.companionResponse == "bad-index" -> "channel-capacity"
            result.gattWriteStatus > 0 || result.companionResponse == "gatt" -> "gatt-failed"
            result.readback == "mismatch" || result.readback == "missing" -> "channel-unverified"
            result.companionResponse.startsWith("ERR") -> "channel-rejected"
            else -> "channel-failed"
        }
    }

    /**
     * Without an own identity, a network passes only when it has no distributor. With one, a
     * network that has a distributor passes only when it is this radio's key (case ignored), and a
     * network with none is claimed with this radio as source and passes.
     */
    fun tryJoinGroup(network: NetworkConfig): Boolean {
        val sourceHeader = network.distributor
        val source = currentSourceId() ?: return sourceHeader.isBlank()
        val mismatch = if (sourceHeader.isBlank()) {
            source.isBlank()
        } else if (!source.isBlank()) {
            !sourceHeader.equals(source, ignoreCase = true)
        } else {
            true
        }
        if (mismatch) return false
        if (sourceHeader.isBlank()) {
            // Called with the radio's own key, so updateSourceRole records the role SOURCE.
            updateSourceRole(network, source)
        }
        return true
    }

    /**
     * The role is SOURCE only when roleId is this radio's key (case ignored), otherwise RECEIVER.
     * Networks are matched by id().
     */
    fun updateSourceRole(network: NetworkConfig, roleId: String) {
        val source = currentSourceId()
        val role = if (source != null && roleId.equals(source, ignoreCase = true)) NodeRole.SOURCE else NodeRole.RECEIVER
        val updated = rosterState.value.map { entry ->
            if (entry.id() == network.id()) entry.copy(distributor = roleId, role = role) else entry
        }
        rosterState.value = updated
        prefsStore.saveNetworks(updated)
    }

    fun updateMembers(network: NetworkConfig, members: List<NetworkMember>) {
        val updated = rosterState.value.map { entry ->
            if (entry.id() == network.id()) entry.copy(members = members) else entry
        }
        rosterState.value = updated
        prefsStore.saveNetworks(updated)
    }

    /**
     * Besides the network's window, the last chosen window name is kept under "window" in the UI
     * preferences.
     */
    fun setWindow(network: NetworkConfig, window: ValidityPeriod) {
        val updated = rosterState.value.map { entry ->
            if (entry.id() == network.id()) entry.copy(profile = window) else entry
        }
        rosterState.value = updated
        prefsStore.saveNetworks(updated)
        getPrefs().edit().putString("window", window.name).apply()
    }

    fun updateRetryPolicy(autoRetry: Boolean, resetPath: Boolean) {
        // Keeps the other fields of the current policy and sets the two switches. They are saved
        // to uiPrefs, so attachRadio applies them to later sessions.
        val policy = DeliveryPolicy.copy(getRadio().retryPolicy, autoRetry, resetPath, 2)
        getRadio().retryPolicy = policy
        uiPrefs.prefs.edit()
            .putBoolean("auto_retry", policy.autoRetry)
            .putBoolean("reset_path", policy.resetPathOnFailure)
            .apply()
    }

    /**
     * The checks run in order and the first one that fails sets a localized status: unknown or
     * blank id, radio not READY, no members, and this radio not the network's source.
     */
    fun selectGroup(id: String) {
        val wanted = id.takeUnless { it.isBlank() }
        val entry = if (wanted != null) rosterState.value.singleOrNull { network -> network.alberichId == wanted } else null
        when {
            entry == null -> {
                statusState.value = localizedString(R.string.nkb_evt_no_group)
                return
            }
            getRadio().connectionStateFlow.value != ConnectionStatus.READY -> {
                statusState.value = localizedString(R.string.nkb_evt_not_connected)
                return
            }
            entry.members.isEmpty() -> {
                statusState.value = localizedString(R.string.nkb_evt_no_members)
                return
            }
            !isShareable(entry) -> {
                statusState.value = localizedString(R.string.nkb_evt_only_source)
                return
            }
        }
        // A network without a distributor is claimed by this radio before keys go out.
        if (entry.distributor.isBlank()) {
            tryJoinGroup(entry)
        }
        // Reads the network again from the roster, because tryJoinGroup may have just changed its
        // distributor and role.
        val latest = rosterState.value.firstOrNull { network -> network.id() == entry.id() } ?: entry
        val window = latest.profile
        val current = latest.copy(profile = window)
        val slot = CodebookTools.currentSlot(System.currentTimeMillis(), slotLengthOf(window))
        // Sends the current and next slot's keys only when the current slot's key is already
        // stored; otherwise nothing is sent.
        viewModelScope.launch {
            if (packetRouter.hasCachedEntry(current, slot)) {
                distributeKeys(current, true)
            }
        }
    }

    /**
     * True when the network has no distributor and this radio has an identity, or when the
     * distributor is this radio's key (case ignored); false for null.
     */
    fun isShareable(group: NetworkConfig?): Boolean {
        if (group != null) {
            val sourceHeader = group.distributor
            val source = currentSourceId()
            if (sourceHeader.isBlank()) {
                return !(source == null || source.isBlank())
            }
            if (source != null && !source.isBlank()) {
                return sourceHeader.equals(source, ignoreCase = true)
            }
        }
        return false
    }

    /**
     * Looks for a free channel slot from index 1 up to capacity minus 1; slot 0 is never offered.
     * A slot with no name and a zeroed secret is free. With capacity 8, slots 1 to 3 used and slot
     * 4 free, the result is 4. A slot missing from the read-back list stops the search as
     * UnreadChannels.
     */
    fun findFreeChannel(): Int? {
        val limits = getRadio().channelLimits()
        val capacity = limits.count
        if (limits.status == "invalid") {
            statusState.value = "channel-capacity"
            return null
        }
        val channels = getRadio().slotFlow.value
        val search: ChannelSearch = if (capacity >= 2) {
            run {
                for (index in 1 until capacity) {
                    val slot = channels.firstOrNull { channel -> channel.index == index } ?: return@run UnreadChannels
                    if (slot.name.isEmpty() && slot.secret.all { byte -> byte == 0.toByte() }) {
                        return@run FreeChannel(index)
                    }
                }
                FullChannels
            }
        } else {
            NoCapacity
        }
        return when (search) {
            is FreeChannel -> search.index
            FullChannels -> {
                // The capacity and slot summary goes to the status log so the full case can be
                // checked there.
                pushLog(ChannelReport.summary(capacity, getRadio().slotFlow.value))
                statusState.value = "channel-full"
                null
            }
            UnreadChannels -> {
                statusState.value = "channel-unread"
                null
            }
            NoCapacity -> {
                statusState.value = "channel-capacity"
                null
            }
        }
    }

    /**
     * Prepares a session before publishing it: retry policy from uiPrefs, a new sessionRouter, and
     * a watcher that sets connectAttempted on READY. connectionState is set last, so the init
     * collectors switch only after the router is in place.
     */
    fun attachRadio(connection: DeviceSession) {
        observeJob?.cancel()
        val prefs = uiPrefs.prefs
        connection.retryPolicy = DeliveryPolicy(
            0,
            prefs.getBoolean("auto_retry", true),
            prefs.getBoolean("reset_path", true)
        )
        sessionRouter = ViewHelper(connection, replayLog)
        observeJob = viewModelScope.launch {
            connection.connectionStateFlow.collect { state ->
                if (state == ConnectionStatus.READY) connectAttempted = true
            }
        }
        connectionState.value = connection
    }

    fun applyPreset(preset: RadioPreset) {
        // The busy prompt closes at once. pendingStartState is raised when the radio stored the
        // preset but does not run it yet, which the status reports as needing a reboot.
        busyState.value = false
        viewModelScope.launch {
            val result = getRadio().applyPreset(preset)
            pendingStartState.value = result.written && !result.applied
            statusState.value = if (!result.written) "radio failed" else if (!result.applied) "radio written — reboot companion" else "radio ok"
        }
    }

    /**
     * The distributor comes first and then the members, each matched to a radio contact by hex key
     * with case ignored. Keys without a contact are dropped, and a key seen twice, such as a
     * distributor who is also a member, is kept once.
     */
    fun memberContacts(group: NetworkConfig): ArrayList<ContactRecord> {
        val keys = buildList {
            if (!group.distributor.isBlank()) {
                add(group.distributor)
            }
            for (member in group.members) {
                add(member.key)
            }
        }
        val contacts = ArrayList<ContactRecord>()
        for (key in keys) {
            val contact = getRadio().contactsFlow.value.firstOrNull { candidate ->
                candidate.publicKey.toHexString().equals(key, ignoreCase = true)
            }
            if (contact != null) {
                contacts.add(contact)
            }
        }
        val seen = HashSet<String>()
        val unique = ArrayList<ContactRecord>()
        for (contact in contacts) {
            if (seen.add(contact.publicKey.toHexString())) {
                unique.add(contact)
            }
        }
        return unique
    }

    /**
     * Sends the next slot's key, and the current one when includeCurrent is set, to each member
     * that has a radio contact. A member is skipped for a slot when it already ACKed that epoch
     * and the key's fingerprint still matches the stored one.
     */
    suspend fun distributeKeys(group: NetworkConfig, includeCurrent: Boolean) {
        val length = slotLengthOf(group.profile)
        val now = System.currentTimeMillis()
        val currentSlot = CodebookTools.currentSlot(now, length)
        // The next slot is the one that contains the end time of the current slot.
        val nextSlot = CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(currentSlot), length)
        val slots = if (includeCurrent) listOf(currentSlot, nextSlot) else listOf(nextSlot)
        // A snapshot from before any send. recordGeneration inside the loop updates the map, so
        // comparing against the live map would skip later members once the first had been given a
        // changed key.
        val storedBefore = slots.associate { slot -> slot.absoluteIndex to storedGeneration(group, slot.absoluteIndex) }
        for (member in group.members) {
            val contact = getRadio().contactsFlow.value.firstOrNull { candidate ->
                candidate.publicKey.toHexString().equals(member.key, ignoreCase = true)
            } ?: continue
            for (slot in slots) {
                val epoch = slot.absoluteIndex
                val sent = sentKey(group, epoch, member.key)
                val key = packetRouter.loadPayload(group, slot) ?: continue
                val keyFingerprint = fingerprintOf(key)
                val stored = storedBefore[epoch]
                if (!sentKeys.contains(sent) || stored?.first != keyFingerprint) {
                    // Within one run every member gets the same generation. If ("aa", 1) was
                    // stored and the key is now "bb", the first member gets 2 and ("bb", 2) is
                    // recorded; the next member finds that record and also gets 2.
                    val generation = generationFor(group, epoch, keyFingerprint)
                    recordGeneration(group, slot.absoluteIndex, keyFingerprint, generation)
                    // An entry in sentKeys is added and saved only on an ACK, so an unanswered
                    // member is tried again on a later run.
                    if (deliverKey(generation, slot.absoluteIndex, group, contact, key)) {
                        sentKeys.add(sent)
                        prefsStore.saveSentSet(sentKeys)
                    }
                }
            }
        }
    }

    /**
     * Returns (members who sent a matching receipt, all members) for the current slot, or (0,
     * members) when no key is stored. The id built here must equal the one countReceipt stores:
     * network, window, epoch, generation, lowercase member key and the hex of the first 8 SHA-256
     * bytes of the key.
     */
    fun receiptCount(group: NetworkConfig): Pair<Int, Int> {
        val members = group.members
        val now = System.currentTimeMillis()
        val window = group.profile
        val slot = CodebookTools.currentSlot(now, slotLengthOf(window))
        val epoch = slot.absoluteIndex
        val key = packetRouter.loadPayload(group, slot) ?: return Pair(0, members.size)
        val generation = generationFor(group, epoch, fingerprintOf(key))
        val keyHeader = MessageDigest.getInstance("SHA-256").digest(key).copyOf(8)
        val acked = members.count { member ->
            val receipt = "${group.id()}|${window.id}|$epoch|$generation|" +
                "${member.key.lowercase(Locale.ROOT)}|" +
                keyHeader.joinToString("") { byte -> "%02x".format(byte) }
            receiptIds.contains(receipt)
        }
        return Pair(acked, members.size)
    }

    /**
     * Appends a row, keeps the newest 128, stores them one encoded row per line and then publishes
     * them. The lock keeps two callers from both appending to the same old list.
     */
    fun logEvent(type: EventType, window: Int, epoch: Long) {
        synchronized(eventLog) {
            val rows = (eventLog.rowsState.value + EventRow(System.currentTimeMillis(), type, window, epoch)).takeLast(128)
            eventLog.prefs.edit().putString("rows", rows.joinToString("\n") { row -> row.encode() }).apply()
            eventLog.rowsState.value = rows
        }
    }

    /**
     * The key includes the window id. The whole map is written back on each call as
     * "<key>|<generation>|<fingerprint>", and entries in the older form without a window are
     * rewritten as they were.
     */
    fun recordGeneration(group: NetworkConfig, epoch: Long, keyFingerprint: String, generation: Int) {
        val key = "${group.id()}|${group.profile.id}|$epoch"
        generationMap[key] = Pair(keyFingerprint, generation)
        val entries = ArrayList<String>(generationMap.size)
        for ((entryKey, value) in generationMap) {
            entries.add(entryKey + "|" + value.second + "|" + value.first)
        }
        val stored = entries.toSet()
        prefsStore.prefs.edit().putStringSet("gen", HashSet(stored)).apply()
    }

    /**
     * Only DIRECT networks pull. Without force, a network and window pull at most once per slot
     * label; force clears the label first.
     */
    fun requestResend(group: NetworkConfig, force: Boolean) {
        if (group.transport != TransportMode.DIRECT) return
        val window = group.profile
        val current = group.copy(profile = window)
        val slot = CodebookTools.currentSlot(System.currentTimeMillis(), slotLengthOf(window))
        val label = CodebookTools.formatDateKey(slot)
        val key = "${group.id()}|${window.id}"
        if (force) {
            lastSentText.remove(key)
        } else if (lastSentText[key] == label) {
            return
        }
        val job = resendJobs[key]
        // No new pull while the last one still runs or once the slot's key is stored. Contacts are
        // pulled one after another, and the label is set only after all of them were pulled.
        if ((job == null || !job.isActive) && !packetRouter.hasCachedEntry(current, slot)) {
            val contacts = memberContacts(group)
            if (contacts.isNotEmpty()) {
                resendJobs[key] = viewModelScope.launch {
                    contacts.forEach { contact -> sessionRouter.pullDirect(current, contact, slot.absoluteIndex) }
                    lastSentText[key] = label
                }
                return
            }
            // No contact to pull from: the status says so, and the slot still counts as tried
            // unless the call was forced.
            statusState.value = localizedString(R.string.nkb_evt_resend)
            if (!force) {
                lastSentText[key] = label
            }
        }
    }

    /**
     * Does nothing unless the radio is READY. It handles each roster network that canSendTo
     * accepts: the source's key work for the next slot first, then a throttled pull of the current
     * slot's key.
     */
    suspend fun runScheduledChecks() {
        val router = packetRouter
        if (getRadio().connectionStateFlow.value != ConnectionStatus.READY) return
        val now = System.currentTimeMillis()
        for (network in rosterState.value) {
            val members = network.members
            if (!canSendTo(network)) continue
            val current = network.copy(profile = network.profile)
            val window = current.profile
            val length = slotLengthOf(window)
            val slot = CodebookTools.currentSlot(now, length)
            val source = currentSourceId()
            val sourceHeader = network.distributor
            // A node is the source only when both the network's distributor and its own key are
            // known and equal, case ignored.
            val isSource = if (!sourceHeader.isBlank() && source != null && !source.isBlank()) {
                sourceHeader.equals(source, ignoreCase = true)
            } else {
                false
            }
            if (isSource && members.isNotEmpty()) {
                val nextStart = CodebookTools.KIND_ONE.endMillis(slot)
                val nextSlot = CodebookTools.currentSlot(nextStart, length)
                val epoch = nextSlot.absoluteIndex
                // Keys for the next slot are prepared during the last ten minutes of the current one.
                val leadStart = nextStart - 600000L
                // With a 4-hour slot ending at 16:00, the lead window runs from 15:50 to just
                // before 16:00. A key is made only in that window and only when none is stored yet
                // for the next slot.
                if (now >= leadStart && now < nextStart && !router.hasCachedEntry(current, nextSlot)) {
                    val route = router.getEntries().firstOrNull { record -> record.id == current.alberichId }
                    if (route != null) {
                        @Suppress("UNCHECKED_CAST")
                        val slotKeys = route.sparseEpochs as List<SparseEpoch>
                        val label = CodebookTools.formatDateKey(nextSlot)
                        val existing = slotKeys.firstOrNull { slotKey -> slotKey.slotId == label }
                        // The next slot's label has no key in the key network yet. A new key is
                        // drawn until its fingerprint differs from all fingerprints already in
                        // that network.
                        if (existing?.key == null) {
                            val fingerprints = slotKeys.map { slotKey -> slotKey.fingerprint }.toSet().toMutableSet()
                            val fingerprintOfKey = FullKeyFingerprint::fingerprint
                            var attempt = 1
                            generation@ while (true) {
                                val generatedKey = V3KeyGenerator.generate { size ->
                                    ByteArray(size).also { bytes -> SecureRandom().nextBytes(bytes) }
                                }
                                val generatedFingerprint = fingerprintOfKey(generatedKey)
                                if (!fingerprints.contains(generatedFingerprint)) {
                                    fingerprints.add(generatedFingerprint)
                                    val candidate = KeyCandidate(generatedFingerprint, attempt, generatedKey)
                                    // A key that passes validation is stored as the entry for the
                                    // next slot's label, replacing any entry with that label, and
                                    // the key network list is saved through the router.
                                    when (val checked = CodebookUtils.validate(candidate.key)) {
                                        is ValidationSuccess -> {
                                            val validKey = checked.value as PublicKeyData
                                            val entry = SparseEpoch(
                                                CodebookTools.formatDateKey(nextSlot),
                                                FullKeyFingerprint.fingerprint(validKey),
                                                validKey,
                                                "LOCAL_SINGLE",
                                                System.currentTimeMillis(),
                                                ""
                                            )
                                            val updated = KeyNetwork.copy(
                                                route, null, null, 0, null, null, null,
                                                ArrayList(slotKeys.filter { slotKey -> slotKey.slotId != entry.slotId } + entry), 255
                                            )
                                            router.save(router.load().map { record ->
                                                if (record.id == route.id) updated else record
                                            })
                                            break@generation
                                        }
                                        is ValidationError -> error(checked.message)
                                        else -> error("unknown validation result")
                                    }
                                }
                                // After 64 draws that all repeated a known fingerprint, the checks
                                // stop with an exception.
                                if (attempt == 64) {
                                    error("Unable to generate unique V3 key")
                                }
                                attempt++
                            }
                        }
                        logEvent(EventType.KEY_CREATED, window.id.toInt(), epoch)
                    }
                }
                val hasNextKey = router.hasCachedEntry(current, nextSlot)
                // Sends only the next slot's key, in the lead window, while some member has not
                // ACKed it; members that ACKed are skipped inside distributeKeys as well.
                val allSent = members.isNotEmpty() &&
                    members.all { member -> sentKeys.contains(sentKey(network, epoch, member.key)) }
                if (hasNextKey && !allSent && now >= leadStart && now < nextStart) {
                    distributeKeys(current, false)
                }
            }
            val throttleKey = "${network.id()}|${current.profile.id}"
            val nextAllowed = lastResendTime[throttleKey]
            // When the current slot's key is missing, this asks for it at most once per throttle
            // interval per network and window; the next allowed time is set before the call.
            if (now >= (nextAllowed ?: 0L) && !router.hasCachedEntry(current, slot)) {
                lastResendTime[throttleKey] = 23750L + now
                requestResend(network, false)
            }
        }
    }

    /**
     * Adds a roster entry for a stored key network unless the roster already links it. Only
     * networks with a timebook or a modern V3 format are taken, and a receiver also needs a source
     * id. The roster id is the first 16 bytes of SHA-256 of the key network id.
     */
    fun importNetwork(id: String, role: NodeRole, sourceId: String, window: ValidityPeriod?) {
        if (rosterState.value.any { network -> network.alberichId == id }) return
        val route = packetRouter.getEntries().firstOrNull { record -> record.id == id } ?: return
        val schedule = route.timebook
        val network = if (schedule != null || route.modernV3) {
            if (role != NodeRole.RECEIVER || !sourceId.isBlank()) {
                // The window comes from the argument, then from the timebook's time profile, and
                // otherwise defaults to H4.
                val resolved = window ?: (schedule?.timeProfile?.let { length ->
                    when (length) {
                        TimeProfile.DAY_24H -> ValidityPeriod.H24
                        TimeProfile.HOURS_4 -> ValidityPeriod.H4
                        TimeProfile.HOUR_1 -> ValidityPeriod.H1
                    }
                } ?: ValidityPeriod.H4)
                val digest = MessageDigest.getInstance("SHA-256").digest(route.id.toByteArray(Charsets.UTF_8))
                // A receiver records the given source. A source starts with no distributor, which
                // tryJoinGroup later fills in with its own key.
                NetworkConfig(
                    id = digest.copyOf(16),
                    name = route.name,
                    profile = resolved,
                    distributor = if (role == NodeRole.RECEIVER) sourceId else "",
                    members = emptyList(),
                    alberichId = route.id,
                    role = role
                )
            } else {
                null
            }
        } else {
            null
        }
        if (network != null) {
            val updated = rosterState.value.filter { entry -> entry.alberichId != id } + network
            rosterState.value = updated
            prefsStore.saveNetworks(updated)
        }
    }

    private suspend fun deliverKey(
        generation: Int,
        epoch: Long,
        group: NetworkConfig,
        contact: ContactRecord,
        key: ByteArray
    ): Boolean {
        var attempt = 0
        while (true) {
            // Attempt 0 sends DIRECT and attempt 1 sends RETRY; after two sends without an ACK the
            // step is STOP. The result is therefore at most two requests, and the first ACK ends
            // the loop.
            val step = if (attempt <= 0) DeliveryStep.DIRECT else if (attempt == 1) DeliveryStep.RETRY else DeliveryStep.STOP
            when (step) {
                DeliveryStep.DIRECT, DeliveryStep.RETRY -> {
                    val sendStatus = sessionRouter.sendRequest(generation, epoch, group, contact, key)
                    if (sendStatus == MessageStatus.ACKED) {
                        // The ACK is journaled with the network's window id and the epoch.
                        logEvent(EventType.RADIO_ACK, group.profile.id.toInt(), epoch)
                        return true
                    }
                    attempt++
                }
                DeliveryStep.STOP -> return false
                else -> {
                    // Drops the stored route to the contact before a last attempt.
                    if (contact.publicKey.size == 32) {
                        getRadio().resetPath(contact.publicKey)
                    }
                    return sessionRouter.sendRequest(generation, epoch, group, contact, key) == MessageStatus.ACKED
                }
            }
        }
    }

    /**
     * Resolves a string in the app's chosen language. On API 33 and up the string comes from the
     * application context as it is. Below that the language tags saved by AppLocaleStore are
     * applied through a configuration context when any are set.
     */
    fun localizedString(resId: Int, vararg args: Any): String {
        var context: Context = getApplication<Application>()
        val sdk = Build.VERSION.SDK_INT
        val locales = if (sdk >= 33) {
            val service = context.getSystemService("locale")
            if (service != null) {
                LocaleListCompat.wrap((service as LocaleManager).applicationLocales)
            } else {
                LocaleListCompat.getEmptyLocaleList()
            }
        } else {
            LocaleListCompat.forLanguageTags(AppLocaleStore.readLanguageTags(context))
        }
        // Before API 33 the per-app language is applied through a configuration context.
        if (sdk <= 32 && !locales.isEmpty) {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocales(locales.unwrap() as LocaleList)
            context = context.createConfigurationContext(configuration)
        }
        return context.getString(resId, *args)
    }

    /**
     * A stored positive generation is reused when the fingerprint matches and raised by one
     * otherwise: ("aa", 3) with key "bb" gives 4. With nothing stored, the result is 2 if any
     * member was already marked sent for this network, window and epoch, and 1 otherwise.
     */
    fun generationFor(group: NetworkConfig, epoch: Long, keyFingerprint: String): Int {
        val stored = storedGeneration(group, epoch)
        val sentBefore = sentKeys.any { sent ->
            sent.startsWith("v2|" + group.id() + "|" + group.profile.id.toInt() + "|" + epoch + "|")
        }
        val storedFingerprint = stored?.first
        val storedCount = stored?.second
        if (storedCount != null && storedCount > 0) {
            return if (storedFingerprint == keyFingerprint) storedCount else storedCount + 1
        }
        return if (sentBefore) 2 else 1
    }

    /**
     * Prefers the entry keyed with the window and falls back to the older key without one.
     */
    fun storedGeneration(group: NetworkConfig, epoch: Long): Pair<String, Int>? {
        return generationMap["${group.id()}|${group.profile.id}|$epoch"]
            ?: generationMap["${group.id()}|$epoch"]
    }

    override fun onCleared() {
        // Clears the shared reference only while it still points to this instance. The loop tries
        // again only when the swap failed yet the value is still this one.
        do {
        } while (!current.compareAndSet(this, null) && current.get() === this)
        stopped = true
        linkJob?.cancel()
        BlitzLinkService.stop(getApplication())
        // Ends the current session's transport and work directly, and marks the link as not
        // connected.
        val radio = getRadio()
        val link = radio.transport
        link.close()
        link.scope.cancel()
        link.connected.set(false)
        radio.job.cancel()
        // viewModelScope is already cancelled here, so the final cleanup runs in its own scope.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            getRadio().disconnect()
        }
    }

    /** The machine settings of the cipher screens (its active key network), read by the mesh test sends. */
    val settingsHolder = ValueHolder(diskCache as Any)

    /** True while radio settings were written but not yet in effect; the radio screen then offers a reboot. */
    val pendingStartState = MutableStateFlow(false)

    /** The meshcore:// link last made to share this radio's own contact, shown as text and QR. */
    val pendingChannelState = MutableStateFlow<String?>(null)

    /** A contact link that could not be written because the radio's contact list is full; kept to retry. */
    val pendingContactState = MutableStateFlow<String?>(null)

    /** Whether a contact write the radio took but the first read-back missed is checked once more. */
    val verifyContacts = MutableStateFlow(true)

    /** The USB serial devices found when the USB section was opened. */
    val pairingState = MutableStateFlow<List<UsbDevice>>(emptyList())

    /**
     * The DISCONNECTED event is journaled even after a user disconnect. reconnectLoop is given the
     * session that dropped.
     */
    init {
        viewModelScope.launch {
            connection.collectLatest { session ->
                session.connectionStateFlow.collect { state ->
                    // A drop of a session that was up, not asked for by the user, starts one
                    // reconnect job; a job still running is left alone.
                    if (state == ConnectionStatus.DISCONNECTED && connectAttempted && currentRoute != null) {
                        logEvent(EventType.DISCONNECTED, -1, -1L)
                        if (!stopped) {
                            val job = linkJob
                            if (job == null || !job.isActive) {
                                scanningState.value = "lost"
                                linkJob = viewModelScope.launch { reconnectLoop(session) }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Deletes a contact from the radio; the status reads "contact-deleted" once the radio confirms it. */
    suspend fun deleteContact(publicKey: ByteArray) {
        // When the radio does not confirm, the status is left unchanged.
        if (getRadio().deleteContact(publicKey)) {
            statusState.value = "contact-deleted"
        }
    }

    /**
     * Diagnostics: sends the network's key for the current slot to one contact as a key share, the way
     * distributeKeys sends it to each member; false without a stored key or without an ACK.
     */
    suspend fun sendCurrentKey(group: NetworkConfig, contact: ContactRecord): Boolean =
        sendSlotKey(group, CodebookTools.currentSlot(System.currentTimeMillis(), slotLengthOf(group.profile)), contact)

    /** Sends the network's stored key for one slot to one contact as a key share; false without a key or an ACK. */
    suspend fun sendSlotKey(group: NetworkConfig, slot: SlotInfo, contact: ContactRecord): Boolean {
        // The generation is recorded before the send, so a later receipt is checked against this
        // generation by countReceipt.
        val key = packetRouter.loadPayload(group, slot) ?: return false
        val keyFingerprint = fingerprintOf(key)
        val generation = generationFor(group, slot.absoluteIndex, keyFingerprint)
        recordGeneration(group, slot.absoluteIndex, keyFingerprint, generation)
        return deliverKey(generation, slot.absoluteIndex, group, contact, key)
    }

    /**
     * Adds the channel of a meshcore://channel/add link in the first free slot (findFreeChannel reports when
     * there is none), then sets the link's region scope when it has one.
     */
    suspend fun importChannel(link: unnamed.LinkBuilder) {
        // The region scope is set only when setChannel ended with "channel-ok"; a failed channel
        // leaves its own status in place.
        val index = findFreeChannel() ?: return
        setChannel(index, link.name, link.secret.toHexString())
        val scope = link.regionScope
        if (scope != null && statusState.value == "channel-ok") {
            statusState.value = if (getRadio().setScope(scope)) "scope-ok" else "scope-failed"
        }
    }

    // ---- Blitz networks home (MeshHomeKt) ----

    private val keyRevisionState = MutableStateFlow(0)

    /**
     * Moves on every write of the key inventory (the key networks in the machine settings: a key generated,
     * received or deleted, a key network added), so the Blitz home reads its key states again.
     */
    val keyRevision: StateFlow<Int> = keyRevisionState.asStateFlow()

    /** Kept in a field: SharedPreferences holds its listeners only weakly. */
    private val keyInventoryListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "networks_json") keyRevisionState.value = keyRevisionState.value + 1
    }.also { listener -> diskCache.prefs.registerOnSharedPreferenceChangeListener(listener) }

    /**
     * Adds an empty Blitz key network (modern machine, its keys come over the radio) with the given name to the
     * key inventory and returns its id; null when the inventory already holds five networks, the machine's limit.
     */
    fun addKeyNetwork(name: String): String? {
        val networks = diskCache.loadKeyNetworks()
        // The whole list is saved again with the new network at the end.
        if (networks.size >= 5) return null
        // createSheet cleans the name (blank becomes "My network"); the copy marks it modern with no keys yet.
        val network = KeyNetwork.copy(CodebookTools.createSheet(name, null, 0, 30), null, null, 0, null, null, null, ArrayList<Any>(), 126)
        diskCache.saveKeyNetworks(networks + network)
        return network.id
    }

    /** Renames the Blitz network; the name is cleaned as key network names are, and a blank one changes nothing. */
    fun renameNetwork(network: NetworkConfig, name: String) {
        // The network is matched by id(); the new name is saved with the roster.
        val cleaned = CodebookTools.normalizeName(name)
        if (cleaned.isEmpty()) return
        val updated = rosterState.value.map { entry ->
            if (entry.id() == network.id()) entry.copy(name = cleaned) else entry
        }
        rosterState.value = updated
        prefsStore.saveNetworks(updated)
    }

    /**
     * Removes the Blitz network from the roster together with its key generations in the replay log ("<id>|…");
     * the key network it links stays in the key inventory.
     */
    fun removeNetwork(network: NetworkConfig) {
        val updated = rosterState.value.filter { entry -> entry.id() != network.id() }
        rosterState.value = updated
        prefsStore.saveNetworks(updated)
        // The trailing "|" keeps the prefix exact: for id "42", "42|1|7" goes but "421|1|7" stays.
        val prefix = network.id() + "|"
        // The matching keys are first copied into a list, so entries are not removed while the key
        // set is being iterated.
        replayLog.entries.keys.filter { key -> key.startsWith(prefix) }.forEach { key -> replayLog.entries.remove(key) }
        prefsStore.saveReplayState(replayLog.entries.values.toList())
    }

    // ---- Members the mesh screens (NkbScreensKt) read and call ----

    /** Notice of the connect buttons: "" or "none" (no radio to reconnect to); see notice. */
    fun updateNotice(text: String) {
        noticeState.value = text
    }

    fun updateConnecting(connecting: Boolean) {
        connectingState.value = connecting
    }

    /** Replaces the Blitz networks shown (roster) without saving them; prefsStore saves. */
    fun updateRoster(networks: List<NetworkConfig>) {
        // The count flow follows, because it mirrors the roster.
        rosterState.value = networks
    }

    /** Closes the prompt about radio settings that differ from the default preset (busy). */
    fun clearBusy() {
        busyState.value = false
    }

    /**
     * Opens a USB serial radio: a new session on a serial transport, connected by the device name. Without the
     * user's permission for the device it is asked for first, and the device opened once granted.
     */
    fun connectUsb(device: UsbDevice) {
        val app = getApplication<Application>()
        // Without permission, a one-shot receiver waits for the system's answer, unregisters
        // itself, and calls connectUsb again only when the permission was granted; a denial ends
        // the attempt.
        if (!connect.usbManager.hasPermission(device)) {
            val action = app.packageName + ".USB_PERMISSION"
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    app.unregisterReceiver(this)
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) connectUsb(device)
                }
            }
            ContextCompat.registerReceiver(app, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
            // From API 31 the PendingIntent must be mutable so the system can add
            // EXTRA_PERMISSION_GRANTED; the explicit package keeps the broadcast inside the app.
            val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            connect.usbManager.requestPermission(device, PendingIntent.getBroadcast(app, 0, Intent(action).setPackage(app.packageName), flags))
            return
        }
        // connectTo then keeps the serial session, because the device name is among the attached
        // USB devices.
        useTransport(SerialTransport(app))
        connectTo(device.deviceName)
    }

    /** Puts a new session on the transport and closes the one before: its readers end first, so its drop starts no reconnect. */
    private fun useTransport(transport: unnamed.Transport) {
        // The old session's job is cancelled before the new one is published. Its transport is
        // closed only afterwards, so its drop reaches no watcher and starts no reconnect.
        val old = getRadio()
        old.job.cancel()
        attachRadio(DeviceSession(transport))
        old.transport.close()
    }

    private val bondingState = MutableStateFlow(false)

    /** True while Android bonds (pairs) with a radio that asked for it. */
    val bonding: StateFlow<Boolean> = bondingState.asStateFlow()

    /**
     * bonding is true only while the bond state is BOND_BONDING. The receiver is unregistered when
     * the view model closes.
     */
    private val bondWatcher = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
            bondingState.value = bond == BluetoothDevice.BOND_BONDING
        }
    }.also { receiver ->
        application.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        addCloseable { application.unregisterReceiver(receiver) }
    }

    private var scanCallback: ScanCallback? = null

    /**
     * Scans for radios offering the companion service for ten seconds; the session shows SCANNING
     * meanwhile and the radios found are listed in cache, strongest last seen first in order found.
     */
    fun startScan() {
        val manager = getApplication<Application>().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val scanner = manager?.adapter?.bluetoothLeScanner ?: return
        // A scan still running is stopped and the list is cleared, so results from two scans do
        // not mix.
        scanCallback?.let { previous -> scanner.stopScan(previous) }
        presetState.value = emptyList()
        val session = getRadio()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val address = result.device.address
                val name = result.scanRecord?.deviceName ?: result.device.name ?: address
                val found = ScannedDevice(address, name, result.rssi)
                // A device seen again replaces its earlier entry and moves to the end. For
                // example, with [A, B], a new result for A gives [B, A] with A's latest RSSI.
                presetState.value = presetState.value.filterNot { device -> device.address == address } + found
            }
        }
        scanCallback = callback
        session.connectionState.value = ConnectionStatus.SCANNING
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(BleConnection.SERVICE_UUID)).build()
        scanner.startScan(listOf(filter), ScanSettings.Builder().build(), callback)
        // After ten seconds this scan stops. The callback field is cleared only if no newer scan
        // replaced it, and SCANNING goes back to DISCONNECTED only if the session has not moved
        // on, for example to connecting.
        viewModelScope.launch {
            delay(10000L)
            scanner.stopScan(callback)
            if (scanCallback === callback) scanCallback = null
            if (session.connectionState.value == ConnectionStatus.SCANNING) {
                session.connectionState.value = ConnectionStatus.DISCONNECTED
            }
        }
    }

    private val tuningState = MutableStateFlow<Pair<Float, Float>?>(null)

    /** The two values GET_TUNING last read from the radio, or null before a read. */
    val tuning: StateFlow<Pair<Float, Float>?> = tuningState.asStateFlow()

    fun refreshTuning() {
        // The read runs on the current session; the flow shows whatever fetchTuning returned.
        viewModelScope.launch { tuningState.value = getRadio().fetchTuning() }
    }

    /** Empties the event journal, stored rows included. */
    fun clearJournal() {
        // Uses the same lock as logEvent, so a row cannot be added between the stored copy and the
        // flow being cleared.
        synchronized(eventLog) {
            eventLog.prefs.edit().putString("rows", "").apply()
            eventLog.rowsState.value = emptyList()
        }
    }

    /** Exports the radio's own contact as a link; without an identity the share fails. */
    fun shareOwnContact() {
        // The link is built from the identity's public key and name.
        val self = getRadio().identityFlow.value
        if (self == null) {
            statusState.value = "share-failed"
            return
        }
        viewModelScope.launch { exportContactRequest(self.publicKey, self.name, 1) }
    }

    /** Imports a contact from a meshcore:// link (QR code or the kept pendingContact). */
    fun importContact(link: String) {
        // The import runs in viewModelScope and gets this view model to act on.
        viewModelScope.launch { ContactImportContinuation(link, this@NkbMeshViewModel).run() }
    }

    /** Deletes the channel in a slot, leaving it empty. */
    fun deleteChannel(index: Int) {
        viewModelScope.launch {
            statusState.value = if (getRadio().deleteChannel(index)) "channel-deleted" else "channel-failed"
        }
    }

    /** Sets the path hash size (1 to 3 bytes) and reads the device info back to check it. */
    fun setPathHashSize(bytes: Int) {
        viewModelScope.launch {
            val radio = getRadio()
            // The radio takes the size minus one: 1 byte is mode 0 and 3 bytes is mode 2. After it
            // accepts, the device info is read again to confirm the mode.
            if (!radio.checkPathHash(bytes - 1)) {
                statusState.value = "path-failed"
                return@launch
            }
            radio.refreshDeviceInfo()
            statusState.value = if (radio.identityFlow.value?.deviceInfo?.pathHashMode == bytes - 1) "path-ok" else "path-unverified"
        }
    }

    /** Sets the TX power in dBm. */
    fun setTxPower(dbm: Int) {
        viewModelScope.launch {
            // The device info is read again after each attempt, whether or not the radio accepted
            // it.
            statusState.value = if (getRadio().setTxPower(dbm)) "radio ok" else "radio failed"
            getRadio().refreshDeviceInfo()
        }
    }

    /** Test: a direct message with the text "ping" to a contact; the status shows the outcome. */
    fun ping(contact: ContactRecord) {
        viewModelScope.launch {
            // The status shows the contact's name followed by whatever sendMessage returned.
            statusState.value = "ping " + contact.name + ": " + getRadio().sendMessage(contact, "ping")
        }
    }

    /** Test: sends a patterned payload of the given size to a contact through the key router (sendKeyRequest). */
    fun sendTestPayload(group: NetworkConfig, contact: ContactRecord, size: Int) {
        // The payload size is passed through unchanged to sendKeyRequest.
        viewModelScope.launch { sendKeyRequest(group, contact, size) }
    }

    // ---- Incoming messages: key shares, key requests and receipts ----

    /** When a receipt last went out per "<network>|<window>|<epoch>|<generation>|<contact key>". */
    private val ackTimes = LinkedHashMap<String, Long>()

    init {
        // Every message in the current session's inbox goes to handleIncoming; swapping the
        // session moves this onto the new inbox.
        viewModelScope.launch {
            connection.collectLatest { session -> session.inboxFlow.collect { message -> handleIncoming(message) } }
        }
        viewModelScope.launch {
            // While the radio stays up the scheduled checks run again every minute, so the next slot's key is
            // made and sent in its lead window.
            connection.collectLatest { session ->
                session.connectionStateFlow.collectLatest { state ->
                    while (state == ConnectionStatus.READY) {
                        // collectLatest cancels this loop on any state change, so it runs only
                        // while the session stays READY. Its first run comes 60 s after READY,
                        // after the immediate run in the READY handler.
                        delay(60000L)
                        runScheduledChecks()
                    }
                }
            }
        }
    }

    /**
     * A direct message whose text is the Base64 of a key share, key request or receipt (BlobCodec); the sender
     * is the contact whose key starts with the message's key prefix. Anything else is left alone.
     */
    private fun handleIncoming(message: ReceivedMessage) {
        // The sender is a key prefix and the contact is the one whose first 6 key bytes match it.
        // Text that is not valid Base64 is ignored. A receipt from an unknown contact is checked
        // with an empty sender, and a key request from one is dropped.
        val prefix = message.sender ?: return
        val blob = Base642.decode(message.text.toByteArray(Charsets.UTF_8)) ?: return
        val contact = getRadio().contactsFlow.value.firstOrNull { candidate -> candidate.publicKey.copyOf(6).contentEquals(prefix) }
        when (val code = BlobCodec.parse(blob).first) {
            is DigestProfileCode -> countReceipt(code, contact?.publicKey?.toHexString() ?: "")
            is BasicProfileCode -> if (contact != null) answerKeyRequest(code, contact)
            is FullProfileCode -> importKeyShare(code, contact)
        }
    }

    /**
     * A member's receipt counts once when the network (by the first 8 id bytes), the key stored for that
     * window, its generation and digest all match; the receipt ids are kept (newest 256) for receiptCount.
     */
    private fun countReceipt(receipt: DigestProfileCode, src: String) {
        // The network is found by the first 8 bytes of its id. The slot, stored key and generation
        // are worked out for the receipt's window and counter. The receipt counts only when its
        // generation and its 8-byte digest both match, and only for a roster member.
        val group = rosterState.value.singleOrNull { network -> sameHeader(network.id, receipt.key) } ?: return
        val slot = CodebookTools.timeToSlot(slotLengthOf(receipt.codebook), receipt.counter) ?: return
        val key = packetRouter.loadPayload(group, slot) ?: return
        val epoch = receipt.counter
        val index = generationFor(group.copy(profile = receipt.codebook), epoch, fingerprintOf(key))
        val digest = MessageDigest.getInstance("SHA-256").digest(key).copyOf(8)
        val member = group.members.singleOrNull { candidate -> candidate.key.equals(src, ignoreCase = true) } ?: return
        if (receipt.slot != index || !receipt.payload.contentEquals(digest)) return
        val id = "${group.id()}|${receipt.codebook.id}|$epoch|$index|${member.key.lowercase(Locale.ROOT)}|${digest.toHexString()}"
        // A repeated receipt changes nothing. A new one is stored, the oldest are dropped beyond
        // 256, and it is journaled.
        if (receiptIds.add(id)) {
            while (receiptIds.size > 256) receiptIds.remove(receiptIds.first())
            prefsStore.saveReceipts(receiptIds)
            logEvent(EventType.APP_RECEIPT, receipt.codebook.id.toInt(), epoch)
        }
    }

    /**
     * Answers a key request of a member or the source of a DIRECT network with the stored key, for the
     * current or the next window only.
     */
    private fun answerKeyRequest(request: BasicProfileCode, contact: ContactRecord) {
        // Only a DIRECT network with the matching 8-byte id header answers, and only to one of its
        // members or to its distributor.
        val group = rosterState.value.singleOrNull { network ->
            network.transport == TransportMode.DIRECT && sameHeader(network.id, request.key)
        } ?: return
        val src = contact.publicKey.toHexString()
        if (group.members.none { member -> member.key.equals(src, ignoreCase = true) } &&
            (group.distributor.isBlank() || !group.distributor.equals(src, ignoreCase = true))
        ) return
        val length = slotLengthOf(request.codebook)
        val slot = CodebookTools.timeToSlot(length, request.counter) ?: return
        val current = CodebookTools.currentSlot(System.currentTimeMillis(), length)
        val next = CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(current), length)
        // The requested slot must be the current or the next slot of the requested window; any
        // other slot, or a slot with no stored key, gets no answer.
        if (slot.absoluteIndex != current.absoluteIndex && slot.absoluteIndex != next.absoluteIndex) return
        val updated = group.copy(profile = request.codebook)
        if (!packetRouter.hasCachedEntry(updated, slot)) return
        viewModelScope.launch { sendSlotKey(updated, slot, contact) }
    }

    /**
     * Imports a key share into the network's key store (the built-in test key only shows that it came) and,
     * once stored, answers the sender with a receipt, at most one per key and contact every 5 s.
     */
    private fun importKeyShare(share: FullProfileCode, contact: ContactRecord?) {
        // A share carrying the built-in test key only sets a status and is not stored.
        val testKey = EnigmaCodec.serializeKey(TestKeyHolder.value)
        if (testKey is DecodeSuccess && (testKey.value as ByteArray).contentEquals(share.payload)) {
            statusState.value = localizedString(R.string.nkb_evt_test_match)
            return
        }
        val group = rosterState.value.singleOrNull { network -> sameHeader(network.id, share.key) } ?: return
        val slot = CodebookTools.timeToSlot(slotLengthOf(share.codebook), share.counter) ?: return
        val src = contact?.publicKey?.toHexString() ?: ""
        // The network is matched by its 8-byte header and the slot comes from the share's window
        // and counter; the replay log is handed to the import along with the current time.
        val result = packetRouter.importBlitzPackage(group, slot, share.payload, share.slot, src, replayLog, System.currentTimeMillis())
        if (result == ImportResult.IMPORTED || result == ImportResult.ALREADY) {
            // The key must read back as sent and the replay log be saved before a receipt goes out.
            val saved = runCatching {
                check(packetRouter.loadPayload(group, slot)?.contentEquals(share.payload) == true)
                prefsStore.saveReplayState(replayLog.entries.values.toList())
            }
            if (saved.isFailure) {
                logEvent(EventType.STORAGE_FAILED, -1, -1L)
            } else if (contact != null) {
                val ackKey = "${group.id()}|${share.codebook.id}|${share.counter}|${share.slot}|$src"
                val now = System.currentTimeMillis()
                // Receipts are throttled per network, window, epoch, generation and sender to one
                // every 5 s. The map keeps insertion order, so past 256 entries the
                // oldest-inserted one goes.
                if (now - (ackTimes[ackKey] ?: 0L) >= 5000L) {
                    ackTimes[ackKey] = now
                    if (ackTimes.size > 256) ackTimes.remove(ackTimes.keys.first())
                    // The receipt echoes the share's key, window, counter, generation and
                    // fingerprint.
                    val receipt = DigestProfileCode(share.key, share.codebook, share.counter, share.slot, share.fingerprint)
                    viewModelScope.launch { getRadio().sendMessage(contact, Base642.encode(BlobCodec.encode(receipt))) }
                }
            }
        }
        if (result == ImportResult.STORAGE_FAILED) logEvent(EventType.STORAGE_FAILED, -1, -1L)
        // A share already held was answered with a receipt above and ends here without a status.
        if (result == ImportResult.ALREADY) return
        val label = CodebookTools.formatDateKey(slot)
        if (result == ImportResult.IMPORTED) {
            logEvent(EventType.KEY_RECEIVED, share.codebook.id.toInt(), share.counter)
            // A network without a source takes the first sender of a key as its source.
            if (src.isNotBlank() && group.distributor.isBlank()) updateSourceRole(group, src)
        }
        // A new key reports its slot label and a conflict has its own message; any other result
        // shows its name.
        statusState.value = when (result) {
            ImportResult.IMPORTED -> localizedString(R.string.nkb_evt_received, label)
            ImportResult.CONFLICT -> localizedString(R.string.nkb_evt_conflict)
            else -> localizedString(R.string.nkb_evt_result, result?.name ?: "")
        }
    }

    /** Closes the question the radio side asked (the key window it proposes). */
    fun dismissPrompt() {
        promptState.value = null
    }

    companion object {
        /**
         * The most recent instance, set in init and cleared in onCleared only while it still
         * points to that instance.
         */
        val current = AtomicReference<NkbMeshViewModel?>(null)

        /**
         * Compares the first 8 bytes; an array shorter than 8 bytes never matches.
         */
        fun sameHeader(left: ByteArray, right: ByteArray): Boolean {
            if (left.size < 8 || right.size < 8) return false
            val leftHeader = left.copyOf(8)
            val rightHeader = right.copyOf(8)
            return leftHeader.contentEquals(rightHeader)
        }

        /**
         * Strings of 8 characters or more keep their first and last four: "0123456789" becomes
         * "0123…6789".
         */
        fun abbreviate(value: String): String {
            return if (value.length < 8) value else "${value.take(4)}\u2026${value.takeLast(4)}"
        }

        /**
         * True for a DIRECT network that links a key network and has either members or a
         * distributor.
         */
        fun canSendTo(network: NetworkConfig): Boolean {
            return !network.alberichId.isBlank() && network.transport == TransportMode.DIRECT &&
                (network.members.isNotEmpty() || !network.distributor.isBlank())
        }

        /**
         * Describes the stored package of the current slot and of the next slot, in that order.
         */
        fun slotStatus(group: NetworkConfig, model: NkbMeshViewModel): Pair<SlotState, SlotState> {
            val now = System.currentTimeMillis()
            val router = model.packetRouter
            val current = group.copy(profile = group.profile)
            val length = slotLengthOf(current.profile)
            val slot = CodebookTools.currentSlot(now, length)
            val nextSlot = CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(slot), length)
            return Pair(router.describePackage(current, slot), router.describePackage(current, nextSlot))
        }

        /**
         * For example, "v2|<id>|2|500|abcd" for window id 2, epoch 500 and member key "ABCD".
         * generationFor matches on this prefix up to the epoch.
         */
        fun sentKey(group: NetworkConfig, epoch: Long, memberKey: String): String {
            return "v2|" + group.id() + "|" + group.profile.id.toInt() + "|" + epoch + "|" +
                memberKey.lowercase(Locale.ROOT)
        }

        /**
         * A key that parses gets its key fingerprint. Any other bytes get the first 8 bytes of
         * their SHA-256 as 16 lowercase hex characters.
         */
        fun fingerprintOf(key: ByteArray): String {
            val decoded = EnigmaCodec.parseKey(key)
            if (decoded is DecodeSuccess) {
                return FullKeyFingerprint.fingerprint(decoded.value as PublicKeyData)
            }
            return MessageDigest.getInstance("SHA-256").digest(key).copyOf(8)
                .joinToString("") { byte -> "%02x".format(byte) }
        }

        /**
         * Maps each validity period to the codebook's time profile of the same length.
         */
        private fun slotLengthOf(window: ValidityPeriod): TimeProfile = when (window) {
            ValidityPeriod.H24 -> TimeProfile.DAY_24H
            ValidityPeriod.H4 -> TimeProfile.HOURS_4
            ValidityPeriod.H1 -> TimeProfile.HOUR_1
        }
    }
}
