package com.norlalio.alberich.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.norlalio.alberich.blitz.R
import com.norlalio.alberich.codebook.AlberichKeyTime
import com.norlalio.alberich.codebook.FullKeyFingerprint
import com.norlalio.alberich.codebook.EndwalzePolicy
import com.norlalio.alberich.codebook.KeySource
import com.norlalio.alberich.model.DeviceRole
import com.norlalio.alberich.model.InputRole
import com.norlalio.alberich.model.KeyMode
import com.norlalio.alberich.model.MainMode
import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.Locale
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import unnamed.CodebookRequest
import unnamed.CodebookTools
import unnamed.CodebookUtils
import unnamed.DaySchedule
import unnamed.DefaultSlot
import unnamed.EnigmaMachine
import unnamed.KeyNetwork
import unnamed.KeySheet
import unnamed.KeySlot
import unnamed.LoadedSettings
import unnamed.ModeDefaults
import unnamed.NetworkStorage
import unnamed.ParseFailure
import unnamed.ParseResult
import unnamed.ParsedSheet
import unnamed.PlugboardUtils
import unnamed.PublicKeyData
import unnamed.SparseEpoch
import unnamed.ValidityChecker
import unnamed.ValueHolder
import unnamed.ViewModeChecks
import unnamed.ViewModelActionReference

/**
 * The cipher machine's view model: the screen state, the settings store and the app-level helpers the actions use.
 * Settings saved by an earlier run are loaded into the state when the view model is created.
 */
class AlberichViewModel(application: Application) : AndroidViewModel(application) {
    /** The settings store on the `alberich_machine_settings` preferences. */
    @JvmField
    val repository = ValueHolder(NetworkStorage(application, 2))

    /** The screen state; the actions write it by compare-and-set. */
    @JvmField
    val state = MutableStateFlow(AlberichUiState())

    /** The screen state, read-only, for the screens to collect. */
    val stateView: StateFlow<AlberichUiState> = state.asStateFlow()

    init {
        val saved = repository.readSettings()
        if (saved != null) {
            state.value = withSettings(state.value, saved)
        } else {
            // Nothing saved yet (a new install): one network under the default name, as the settings store starts one.
            val network = CodebookTools.createSheet(resolveString(R.string.network_default_name), null, 1, 24)
            state.value = state.value.copy(networks = listOf(network), activeNetworkId = network.id)
        }
    }

    fun currentSettings(): AlberichUiState = state.value

    /** Writes the current state to the settings store. */
    fun saveSettings() {
        repository.saveSettings(currentSettings())
    }

    fun showToast(text: String) {
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show()
    }

    fun resolveString(id: Int): String = getApplication<Application>().getString(id)

    fun formatString(id: Int, vararg args: Any?): String = getApplication<Application>().getString(id, *args)

    /** A key sheet read from a QR code, waiting for the user to confirm its import; null when there is none. */
    @JvmField
    val pendingSheetImport = MutableStateFlow<KeySheet?>(null)

    /** After a key sheet import: the name of the network it went into, shown until the user closes it; null otherwise. */
    @JvmField
    val importDone = MutableStateFlow<String?>(null)

    /** The month ("year-month", e.g. "2025-4") of the key sheet whose month-mismatch banner the user closed. */
    @JvmField
    val dismissedMonthMismatch = MutableStateFlow<String?>(null)

    // The actions whose bodies R8 inlined into ViewModelActionReference run there; these members call them.

    fun pasteOrIngestInput(text: String) = action(2, "pasteOrIngestInput", "(Ljava/lang/String;)V", text)

    fun setMainMode(mode: MainMode) = action(3, "setMainMode", "(Lcom/norlalio/alberich/model/MainMode;)V", mode)

    fun setKeyMode(mode: KeyMode) = action(4, "setKeyMode", "(Lcom/norlalio/alberich/model/KeyMode;)V", mode)

    fun setInputRole(role: InputRole) = action(5, "setInputRole", "(Lcom/norlalio/alberich/model/InputRole;)V", role)

    fun onMessageKeyChanged(text: String) = action(6, "onMessageKeyChanged", "(Ljava/lang/String;)V", text)

    fun onReflectorChanged(reflector: String) = setup(9, reflector)

    fun onEndwalzeWiringChanged(wiring: String) = setup(10, wiring)

    fun onRotorLeftChanged(rotor: String) = setup(11, rotor)

    fun onRotorMiddleChanged(rotor: String) = setup(12, rotor)

    fun onRotorRightChanged(rotor: String) = setup(13, rotor)

    fun onRotorThinChanged(rotor: String) = setup(14, rotor)

    fun onRingCodeChanged(code: String) = setup(15, code)

    fun onKeyCodeChanged(code: String) = setup(16, code)

    fun onPlugboardChanged(pairs: String) = setup(17, pairs)

    fun onReflectorDChanged(wiring: String) = setup(18, wiring)

    fun setTimeProfile(profile: AlberichKeyTime.TimeProfile) = setup(20, profile)

    fun setCodebookEndwalzePolicy(policy: EndwalzePolicy) = setup(21, policy)

    fun activateNetwork(id: String) = setup(22, id)

    fun addNetwork(name: String) = setup(23, name)

    fun renameActiveNetwork(name: String) = setup(24, name)

    private fun action(variant: Int, name: String, descriptor: String, argument: Any) {
        ViewModelActionReference(1, this, AlberichViewModel::class.java, name, name + descriptor, 0, 0, variant).invoke(argument)
    }

    private fun setup(variant: Int, argument: Any) {
        ViewModelActionReference(this, variant).invoke(argument)
    }

    // Typed and pasted input, and the machine run.

    /** Typed text: runs through the machine; a changed message key does not replay it. */
    fun onPlaintextChanged(text: String) {
        state.update { it.copy(reapplyInput = false) }
        applyInput(text)
    }

    /** Pasted or scanned text in message mode: runs through the machine and runs again when the message key changes. */
    fun handlePastedText(text: String) {
        state.update { it.copy(reapplyInput = true) }
        applyInput(text)
    }

    /** Makes [text] the input and runs it through the machine. */
    fun applyInput(text: String) {
        state.update { it.copy(typedText = text, lastInput = text) }
        refreshGroundDisplay()
        refreshRotorLabels()
    }

    /** Runs the input through the machine the state describes: output letters, groups of five, text to share, error. */
    fun refreshGroundDisplay() {
        val current = currentSettings()
        val run = runMachine(current, current.typedText)
        state.update {
            it.copy(resultText = run.result, groupedText = grouped(run.result), lastOutput = run.output, errorCode = run.errorCode, errorText = run.errorText)
        }
    }

    /** The letters in the rotor windows once the input has been typed. */
    fun refreshRotorLabels() {
        val current = currentSettings()
        val positions = runMachine(current, current.typedText).positions
        state.update { it.copy(livePosition = positions) }
    }

    /** The text for an error the machine run left in the state. */
    fun messageForError(errorCode: Int, errorText: String): String =
        if (errorCode == ERROR_MESSAGE_KEY) resolveString(R.string.message_hint_need_key) else formatString(R.string.error_machine_setup, errorText)

    /** Ends the message in progress: output, rotor windows, error and the replay flag are cleared. */
    fun resetSession() {
        state.update { it.copy(resultText = "", groupedText = "", livePosition = null, errorText = null, errorCode = 0, reapplyInput = false) }
    }

    /** After a change of the machine setup: saved if [persist], and the input runs through the changed machine. */
    fun reloadSettings(persist: Boolean) {
        if (persist) {
            saveSettings()
        }
        refreshGroundDisplay()
        refreshRotorLabels()
    }

    /** After a plugboard or reflector D wiring change, which takes effect like any other setup change. */
    fun refreshState() = reloadSettings(true)

    /** A setup edited by hand leaves the codebook or Blitz key. */
    fun switchToManual() {
        if (currentSettings().keySource != KeySource.Manual) {
            state.update { it.copy(keySource = KeySource.Manual) }
        }
    }

    fun setCourierLetters(text: String) {
        val letters = text.uppercase(Locale.ROOT).filter { it in 'A'..'Z' }
        state.update { it.copy(courierLetters = letters) }
    }

    /** New random rotors, rings, ground setting and plugboard (reflector by the Endwalze policy), when the rotors are free. */
    fun randomizeSettings() {
        val current = currentSettings()
        if (!ViewModeChecks.canRandomizeRotors(current)) {
            showToast(resolveString(R.string.toast_rotors_locked))
            return
        }
        val generator = CodebookTools(29)
        val rotors = generator.shuffled(CodebookUtils.MAIN_ROTORS.toList())
        val labels = current.endwalzePolicy.labels().map { it as String }
        val reflector = labels.ifEmpty { listOf("B", "C") }.random()
        val rings = generator.randomLetters()
        val key = generator.randomLetters()
        val gapFiller = current.endwalzePolicy.usesGapFiller()
        state.update {
            it.copy(
                reflector = reflector,
                rotorThin = CodebookUtils.THIN_ROTORS.random() as String,
                rotorLeft = rotors[0] as String,
                rotorMiddle = rotors[1] as String,
                rotorRight = rotors[2] as String,
                ringThin = rings[0], ringLeft = rings[1], ringMiddle = rings[2], ringRight = rings[3], ringCode = rings,
                positionThin = key[0], positionLeft = key[1], positionMiddle = key[2], positionRight = key[3], keyCode = key,
                plugboard = CodebookTools.generatePairs(generator),
                reflectorDWiring = if (PlugboardUtils.isInvalid(it.reflectorDWiring)) AlberichUiState().reflectorDWiring else it.reflectorDWiring,
                endwalzeWiring = if (gapFiller) CodebookTools.generateWiring(generator) else it.endwalzeWiring,
                notches = if (gapFiller) CodebookTools.generateNotches(generator) else it.notches
            )
        }
        reloadSettings(true)
        showToast(resolveString(R.string.toast_random_settings))
    }

    // Key sources, key sheets and networks.

    fun setKeySource(source: KeySource) {
        val before = currentSettings()
        if (before.keySource == source) {
            return
        }
        state.update { it.copy(keySource = source) }
        if (source == KeySource.Codebook && before.timebook == null && before.keySheet != null) {
            applyCodebookDay(before.codebookDay, false)
        } else {
            if (source != KeySource.Manual) {
                loadCodebookKey(this)
            }
            saveSettings()
        }
    }

    /** Sets the machine to a day of the key sheet; a day the user picked is also kept with the active network. */
    fun applyCodebookDay(day: Int, userChoice: Boolean) {
        val sheet = currentSettings().keySheet ?: return
        val entry = ValidityChecker.dayEntry(sheet, day) ?: return
        state.update {
            it.copy(
                reflector = entry.reflectorId.ifEmpty { it.reflector },
                reflectorDWiring = entry.reflectorD ?: it.reflectorDWiring,
                endwalzeWiring = entry.endwalzeWiring ?: it.endwalzeWiring,
                notches = entry.lueckenfueller ?: it.notches,
                codebookDay = day,
                networks = if (userChoice) CodebookTools.updateSheetsWithDefaults(it.networks, it.activeNetworkId, sheet, day, it.timebook, 16).map { n -> n as KeyNetwork } else it.networks
            ).withKey(entry.rotorThin, entry.rotorLeft, entry.rotorMiddle, entry.rotorRight, entry.ringCode, entry.keyCode, entry.plugboard)
        }
        reloadSettings(true)
    }

    /** The active key network, or null. */
    fun findCurrentSheet(): KeyNetwork? {
        val current = currentSettings()
        return current.networks.firstOrNull { it.id == current.activeNetworkId }
    }

    fun networkDisplayName(network: KeyNetwork): String = network.name

    /** The Blitz key window in effect: the time book's profile, else the one chosen. */
    fun resolveWindowLength(): AlberichKeyTime.TimeProfile = currentSettings().timebook?.timeProfile ?: currentSettings().timeProfile

    /** Reads a key sheet QR payload ("ALBERICH-CBQR1|gzip|" and Base64 of the gzipped sheet JSON) for the user to confirm. */
    fun importCodebookQrPayload(payload: String) {
        val text = payload.trim()
        val result: ParseResult = try {
            if (!text.startsWith(QR_PREFIX)) {
                ParseFailure("codebook.err.format")
            } else {
                val json = GZIPInputStream(ByteArrayInputStream(Base64.getDecoder().decode(text.substring(QR_PREFIX.length)))).use { it.readBytes() }
                ValidityChecker.decodeSheet(JSONObject(String(json, Charsets.UTF_8)))
            }
        } catch (e: Exception) {
            ParseFailure("codebook.err.payload")
        }
        when (result) {
            is ParsedSheet -> pendingSheetImport.value = result.sheet
            is ParseFailure -> showToast(formatString(R.string.toast_import_failed, result.message))
        }
    }

    // The actions without an argument (the screens bind them through ModelOption).

    fun clearCourierLetters() {
        state.update { it.copy(courierLetters = "") }
    }

    /** Empties the input; the output follows the empty input. */
    fun clearPlaintext() = onPlaintextChanged("")

    /** Ends the message: input, output, the last input and output, the rotor windows and the error are cleared. */
    fun clearAll() {
        resetSession()
        state.update { it.copy(typedText = "", lastInput = "", lastOutput = "") }
    }

    /**
     * A new random message key. The last input runs again with it, except in message mode, where the key opens a
     * new message (as when the key is typed).
     */
    fun randomizeMessageKey() {
        // Made once, so the key stored is the key the toast shows.
        val key = CodebookTools(29).randomLetters()
        state.update { it.copy(messageKey = key, reapplyInput = false, typedText = "") }
        saveSettings()
        val text = currentSettings().lastInput
        if (text.isNotBlank() && !ViewModeChecks.isMessageMode(currentSettings())) {
            applyInput(text)
        } else {
            refreshGroundDisplay()
            refreshRotorLabels()
        }
        showToast(formatString(R.string.toast_message_key, key))
    }

    /** Drops the Blitz keys of every network, and the key sheet and time book in use. */
    fun wipeAllKeys() {
        val current = currentSettings()
        // Built from this snapshot; networks without keys stay the same objects.
        val wiped = current.networks.map {
            if (it.sparseEpochs.isEmpty()) it else KeyNetwork(it.id, it.name, it.sheet, it.selectedDay, it.source, it.updatedAt, it.timebook, it.modernV3, emptyList<Any>())
        }
        resetSession()
        state.update {
            it.copy(reapplyInput = false, lastInput = "", lastOutput = "", livePosition = null, keySheet = null, timebook = null, unknown47 = null, networks = wiped)
        }
        repository.saveNetworks(current.activeNetworkId, wiped)
        saveSettings()
        updateDisplayedSheet(this)
        showToast(resolveString(R.string.toast_sheets_wiped))
    }

    /** Drops the key sheet and time book of every network and the ones in use; the machine keeps its setup. */
    fun wipeAllCodebookSheets() {
        val wiped = CodebookTools.stampUpdatedAt(currentSettings().networks).map { it as KeyNetwork }
        resetSession()
        state.update {
            it.copy(
                reapplyInput = false, typedText = "", lastInput = "", lastOutput = "", livePosition = null,
                keySheet = null, timebook = null, codebookDay = 1, networks = wiped
            )
        }
        saveSettings()
        refreshRotorLabels()
        showToast(resolveString(R.string.toast_sheets_wiped))
    }

    /** A new random Endwalze wiring; the notches stay when they are valid, else new ones are drawn. */
    fun rollEndwalzeWiring() {
        if (!ViewModeChecks.canRandomizeRotors(currentSettings())) {
            showToast(resolveString(R.string.toast_rotors_locked))
            return
        }
        val notches = currentSettings().notches
        val keepNotches = notches != null && CodebookUtils.isGapFiller(notches)
        val wiring = try {
            CodebookTools.generateWiring(CodebookTools(29))
        } catch (e: IllegalStateException) {
            showToast(resolveString(R.string.modern_endwalze_generate_failed))
            return
        }
        state.update {
            it.copy(modernProtocol = "v3", endwalzeWiring = wiring, notches = if (keepNotches) notches else CodebookTools.generateNotches(CodebookTools(29)))
        }
        reloadSettings(true)
        showToast(resolveString(R.string.toast_random_settings))
    }

    /** Takes the reflector D entry as its valid pairs, joined by single spaces. */
    fun onReflectorDCommitted() {
        val wiring = PlugboardUtils.validPairs(currentSettings().reflectorDWiring).joinToString(" ")
        state.update { it.copy(reflectorDWiring = wiring) }
        refreshState()
    }

    /**
     * The default machine, keeping the machine mode, device role, key mode, key sheet, day and networks; message
     * mode gets a new random message key.
     */
    fun resetToDefault() {
        val current = currentSettings()
        resetSession()
        val key = if (current.keyMode == KeyMode.Message) CodebookTools(29).randomLetters() else ""
        val defaults = AlberichUiState(
            messageKey = key, mainMode = current.mainMode, deviceRole = current.deviceRole, keyMode = current.keyMode,
            keySheet = current.keySheet, codebookDay = current.codebookDay, networks = current.networks, activeNetworkId = current.activeNetworkId,
            endwalzePolicy = EndwalzePolicy.defaultFor(current.mainMode)
        )
        state.value = ModeDefaults.apply(current.mainMode, defaults)
        refreshGroundDisplay()
        refreshRotorLabels()
        saveSettings()
        showToast(resolveString(R.string.toast_defaults_loaded))
    }

    /** Sets the machine to today's day of the key sheet, when the sheet has today. */
    fun applyTodaysCodebookDay() {
        val sheet = currentSettings().keySheet ?: return
        val today = CodebookTools.toDateParts(null)
        val day = ValidityChecker.dayForDate(sheet, today.year, today.month, today.dayOfMonth) ?: return
        applyCodebookDay(day, true)
    }

    /** Drops the key sheet and time book of the active network (and the ones in use). */
    fun clearActiveNetworkSheet() {
        val active = findCurrentSheet() ?: return
        val current = currentSettings()
        if (active.sheet == null && active.timebook == null && current.keySheet == null && current.timebook == null) {
            showToast(resolveString(R.string.toast_no_codebook))
            return
        }
        val label = networkDisplayName(active)
        // The active network gets no sheet, day 1, no source and a new time stamp.
        val networks = CodebookTools.updateSheets(current.networks, active.id, null, 1, "", null).map { it as KeyNetwork }
        state.update {
            it.copy(
                reapplyInput = false, typedText = "", lastInput = "", lastOutput = "", livePosition = null,
                keySheet = null, timebook = null, unknown47 = null, unknown48 = null, codebookDay = 1, networks = networks
            )
        }
        resetSession()
        saveSettings()
        refreshRotorLabels()
        showToast(formatString(R.string.toast_network_sheet_cleared, label))
    }

    /** Deletes the active network; the first one left becomes active. The last network is kept. */
    fun deleteActiveNetwork() {
        val current = currentSettings()
        if (current.networks.size <= 1) {
            showToast(resolveString(R.string.network_cannot_delete_last))
            return
        }
        val active = findCurrentSheet() ?: return
        val label = networkDisplayName(active)
        // Every network with the active id goes.
        val remaining = current.networks.filter { it.id != active.id }
        if (remaining.size == current.networks.size) {
            showToast(resolveString(R.string.network_cannot_delete_last))
            return
        }
        val next = remaining.first()
        val sheet = next.sheet
        // The network's day when its sheet has it, else today's day on the sheet, else the sheet's first day; 1 without a sheet.
        val day = when {
            sheet == null -> 1
            ValidityChecker.dayEntry(sheet, next.selectedDay) != null -> next.selectedDay
            else -> {
                val today = CodebookTools.toDateParts(System.currentTimeMillis())
                ValidityChecker.dayForDate(sheet, today.year, today.month, today.dayOfMonth) ?: (sheet.days.firstOrNull() as DefaultSlot?)?.day ?: 1
            }
        }
        state.update {
            it.copy(
                reapplyInput = false, typedText = "", lastInput = "", lastOutput = "", livePosition = null,
                keySheet = next.sheet, timebook = next.timebook, unknown47 = null, unknown48 = null,
                codebookDay = day, networks = remaining, activeNetworkId = next.id
            )
        }
        resetSession()
        if (sheet != null && currentSettings().keySource == KeySource.Codebook) {
            applyCodebookDay(day, false)
        } else {
            saveSettings()
            refreshRotorLabels()
        }
        showToast(formatString(R.string.toast_network_deleted, label))
    }

    /** Puts the key sheet waiting for confirmation into use and into the active network, at today's day or the sheet's first. */
    fun confirmPendingSheetImport() {
        val sheet = pendingSheetImport.value ?: return
        pendingSheetImport.value = null
        val today = CodebookTools.toDateParts(null)
        val day = ValidityChecker.dayForDate(sheet, today.year, today.month, today.dayOfMonth) ?: ValidityChecker.defaultDay(sheet)
        state.update {
            it.copy(
                keySheet = sheet, timebook = null, codebookDay = day,
                networks = CodebookTools.updateSheetsWithDefaults(it.networks, it.activeNetworkId, sheet, day, null, 16).map { n -> n as KeyNetwork }
            )
        }
        if (currentSettings().keySource == KeySource.Codebook) {
            applyCodebookDay(day, false)
        } else {
            saveSettings()
        }
        importDone.value = findCurrentSheet()?.let { networkDisplayName(it) } ?: ""
    }

    fun cancelPendingSheetImport() {
        pendingSheetImport.value = null
    }

    fun consumeImportDone() {
        importDone.value = null
    }

    /** Hides the month-mismatch banner for the month of the key sheet in use. */
    fun dismissMonthMismatch() {
        val sheet = currentSettings().keySheet ?: return
        dismissedMonthMismatch.value = "${sheet.year}-${sheet.month}"
    }

    /** One run of the input: output letters, the text to show and share, the rotor windows after it, an error. */
    private class MachineRun(val result: String, val output: String, val positions: String?, val errorCode: Int, val errorText: String?)

    /**
     * Simple mode types the letters from the ground setting (key code), the modern machine from a valid message
     * key. Message mode, plain text: the message key typed at the ground setting gives the header group, then the
     * message is typed from the message key, and the header group leads the output. Cipher text: its first four
     * letters (the header group) typed at the ground setting give the message key, and the rest is typed from there.
     */
    private fun runMachine(current: AlberichUiState, text: String): MachineRun {
        val letters = text.uppercase(Locale.ROOT).filter { it in 'A'..'Z' }
        val ground = "${current.positionThin}${current.positionLeft}${current.positionMiddle}${current.positionRight}"
        val machine = try {
            EnigmaMachine.forState(current).setPositions(ground)
        } catch (e: IllegalArgumentException) {
            return MachineRun("", "", null, ERROR_MACHINE, e.message)
        }
        val messageKey = current.messageKey
        if (!ViewModeChecks.isMessageMode(current)) {
            if (ViewModeChecks.isModern(current) && ViewModeChecks.isValidMessageKey(messageKey)) {
                machine.setPositions(messageKey)
            }
            val result = machine.type(letters)
            return MachineRun(result, grouped(result), machine.positions(), 0, null)
        }
        if (current.inputRole == InputRole.Plain) {
            if (!ViewModeChecks.isValidMessageKey(messageKey)) {
                return MachineRun("", "", ground, ERROR_MESSAGE_KEY, messageKey)
            }
            val header = machine.type(messageKey)
            val result = machine.setPositions(messageKey).type(letters)
            return MachineRun(result, "$header ${grouped(result)}".trim(), machine.positions(), 0, null)
        }
        if (letters.length < 4) {
            return MachineRun("", "", ground, 0, null)
        }
        val key = machine.type(letters.take(4))
        val result = machine.setPositions(key).type(letters.drop(4))
        return MachineRun(result, grouped(result), machine.positions(), 0, null)
    }

    private fun grouped(letters: String) = letters.chunked(5).joinToString(" ")

    /** Applies a key of a time book or a Blitz share: rotors, rings, ground setting, plugboard, Endwalze and notches. */
    private fun applyKey(key: PublicKeyData) {
        state.update {
            it.copy(endwalzeWiring = key.endwalzeWiring, notches = key.lueckenfueller)
                .withKey(key.rotorThin, key.rotorLeft, key.rotorMiddle, key.rotorRight, key.ringCode, key.keyCode, key.plugboard)
        }
    }

    /** Marks the input to run through the machine again when the message key changes, as pasted input is. */
    fun flagNeedsReload() {
        state.update { it.copy(reapplyInput = true) }
    }

    // The main screen's actions that the tree has no body for (device role, key sheet and time book generation).

    /** The device's role: the cipher machine, or a courier that only carries the letters. The message in progress ends. */
    fun setDeviceRole(role: DeviceRole) {
        if (currentSettings().deviceRole == role) {
            return
        }
        resetSession()
        state.update { it.copy(deviceRole = role, typedText = "", lastInput = "", lastOutput = "") }
        saveSettings()
    }

    /**
     * A new random key sheet for a month, by the Endwalze policy in use; it waits for the user to confirm its import
     * into the active network, as a scanned sheet does.
     */
    fun generateMonthSheet(year: Int, month: Int) {
        pendingSheetImport.value = CodebookTools.buildMonthSheet(year, month, currentSettings().endwalzePolicy)
    }

    /**
     * A new random time book for a month: a full key (modern machine, Endwalze wiring and gap filler) for each time
     * slot of the time profile in use. It goes into the active network and, with a key sheet or Blitz source, the
     * key of the current slot is set.
     */
    fun generateTimebook(year: Int, month: Int) {
        val profile = currentSettings().timeProfile
        val sheets = (0 until profile.slotsPerDay).map { CodebookTools.buildMonthSheet(year, month, EndwalzePolicy.Permutation) }
        val days = sheets[0].days.indices.map { index ->
            val first = sheets[0].days[index] as DefaultSlot
            DaySchedule(first.day, first.date, sheets.mapIndexed { slot, sheet ->
                val entry = sheet.days[index] as DefaultSlot
                val key = PublicKeyData(entry.rotorThin, entry.rotorLeft, entry.rotorMiddle, entry.rotorRight, entry.ringCode, entry.keyCode, entry.plugboard, entry.endwalzeWiring, entry.lueckenfueller)
                KeySlot(slot, FullKeyFingerprint.fingerprint(key), key)
            })
        }
        val draft = CodebookRequest("ALB3_TIMEBOOK_V1", year, month, profile, "UTC+1", "ALB", days, "", false)
        val book = CodebookRequest.withFingerprint(draft, CodebookUtils.fingerprintOf(draft))
        state.update {
            it.copy(timebook = book, networks = CodebookTools.updateSheets(it.networks, it.activeNetworkId, it.keySheet, it.codebookDay, "generated", book).map { n -> n as KeyNetwork })
        }
        saveSettings()
        if (currentSettings().keySource != KeySource.Manual) {
            loadCodebookKey(this)
        }
        showToast(formatString(R.string.toast_timebook_generated, "$year-$month"))
    }

    companion object {
        /** Error codes of a machine run. */
        const val ERROR_MESSAGE_KEY = 1
        const val ERROR_MACHINE = 2
        private const val QR_PREFIX = "ALBERICH-CBQR1|gzip|"

        /** Sets the machine to the key for the current time slot, from the active time book or a received Blitz key. */
        @JvmStatic
        fun loadCodebookKey(model: AlberichViewModel) {
            val current = model.currentSettings()
            val slot = CodebookTools.currentSlot(null, model.resolveWindowLength())
            val timebook = current.timebook
            val fromTimebook = if (timebook != null && timebook.year == slot.year && timebook.month == slot.month) {
                timebook.days.map { it as DaySchedule }.firstOrNull { it.day == slot.day }
                    ?.slots?.map { it as KeySlot }?.firstOrNull { it.slotIndex == slot.slotIndex }?.key
            } else {
                null
            }
            val slotId = CodebookTools.formatDateKey(slot)
            val key = fromTimebook ?: model.findCurrentSheet()?.sparseEpochs?.map { it as SparseEpoch }?.firstOrNull { it.slotId == slotId }?.key
            if (key != null) {
                model.applyKey(key)
            }
            model.reloadSettings(false)
        }

        /** After the stored networks changed (a Blitz key deleted): the state takes them, and a Blitz key is set again. */
        @JvmStatic
        fun updateDisplayedSheet(model: AlberichViewModel) {
            val saved = model.repository.readSettings()
            if (saved != null) {
                model.state.update { it.copy(networks = saved.networks) }
            }
            if (model.currentSettings().keySource == KeySource.Blitz) {
                loadCodebookKey(model)
            }
        }

        /** The state with rotors, ring and key codes (thin, left, middle, right) and plugboard of a key. */
        private fun AlberichUiState.withKey(thin: String, left: String, middle: String, right: String, ringCode: String, keyCode: String, plugboard: String) = copy(
            rotorThin = thin, rotorLeft = left, rotorMiddle = middle, rotorRight = right,
            ringThin = ringCode[0], ringLeft = ringCode[1], ringMiddle = ringCode[2], ringRight = ringCode[3], ringCode = ringCode,
            positionThin = keyCode[0], positionLeft = keyCode[1], positionMiddle = keyCode[2], positionRight = keyCode[3], keyCode = keyCode,
            plugboard = plugboard
        )

        /** [current] with the saved machine, modes, key source, sheet, networks and Endwalze settings. */
        private fun withSettings(current: AlberichUiState, saved: LoadedSettings): AlberichUiState {
            val config = saved.config
            return current.copy(
                reflector = config.reflector,
                rotorLeft = config.rotorLeft,
                rotorMiddle = config.rotorMiddle,
                rotorRight = config.rotorRight,
                rotorThin = config.rotorThin,
                positionLeft = config.posLeft,
                positionMiddle = config.posMiddle,
                positionRight = config.posRight,
                positionThin = config.posThin,
                ringLeft = config.ringLeft,
                ringMiddle = config.ringMiddle,
                ringRight = config.ringRight,
                ringThin = saved.ringThin,
                ringCode = config.ringCode,
                // The key code is typed thin, left, middle, right, as the key-code field parses it.
                keyCode = "${config.posThin}${config.posLeft}${config.posMiddle}${config.posRight}",
                messageKey = saved.messageKey,
                mainMode = saved.mainMode,
                deviceRole = saved.deviceRole,
                keyMode = saved.keyMode,
                inputRole = saved.inputRole,
                plugboard = config.plugboard,
                reflectorDWiring = config.reflectorD,
                modernProtocol = saved.modernProtocol,
                endwalzeWiring = saved.endwalzeWiring,
                notches = saved.notches,
                keySource = saved.keySource,
                keySheet = saved.keySheet,
                timebook = saved.timebook,
                codebookDay = saved.codebookDay,
                networks = saved.networks,
                activeNetworkId = saved.activeNetworkId,
                doraFree = saved.doraFree
            )
        }
    }
}
