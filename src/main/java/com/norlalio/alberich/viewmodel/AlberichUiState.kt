package com.norlalio.alberich.viewmodel

import com.norlalio.alberich.codebook.AlberichKeyTime
import com.norlalio.alberich.codebook.EndwalzePolicy
import com.norlalio.alberich.codebook.KeySource
import com.norlalio.alberich.model.DeviceRole
import com.norlalio.alberich.model.InputRole
import com.norlalio.alberich.model.KeyMode
import com.norlalio.alberich.model.MainMode
import unnamed.CodebookRequest
import unnamed.CodebookTools
import unnamed.DaySchedule
import unnamed.GapFiller
import unnamed.KeyNetwork
import unnamed.KeySheet
import unnamed.KeySlot
import unnamed.RotorVisual
import unnamed.SlotInfo
import unnamed.SparseEpoch
import unnamed.ValidityChecker

/**
 * The cipher machine's screen state, held by [AlberichViewModel.state].
 *
 * The property order is fixed by the callers: they copy the state with [copy] (state, the 58 values, two masks) and
 * build it with the masked constructor, where a set mask bit keeps the current (or default) value for that position
 * (bit i of mask1 is position i + 1, bit i of mask2 is position i + 33). Properties named unknownNN are positions that
 * no caller in the tree names or sets to anything but null or false.
 */
data class AlberichUiState(
    /** p1 */ @JvmField val reflector: String = "C",
    /** p2 */ @JvmField val rotorLeft: String = "I",
    /** p3 */ @JvmField val rotorMiddle: String = "II",
    /** p4 */ @JvmField val rotorRight: String = "III",
    /** p5 */ @JvmField val rotorThin: String = "Beta",
    /** p6 */ @JvmField val positionLeft: Char = 'A',
    /** p7 */ @JvmField val positionMiddle: Char = 'A',
    /** p8 */ @JvmField val positionRight: Char = 'A',
    /** p9 */ @JvmField val positionThin: Char = 'A',
    /** p10 */ @JvmField val ringLeft: Char = 'A',
    /** p11 */ @JvmField val ringMiddle: Char = 'A',
    /** p12 */ @JvmField val ringRight: Char = 'A',
    /** p13 */ @JvmField val ringThin: Char = 'A',
    /** p14 */ @JvmField val ringCode: String = "AAAA",
    /** p15 */ @JvmField val keyCode: String = "AAAA",
    /** p16 */ @JvmField val messageKey: String = "",
    /** p17 */ @JvmField val mainMode: MainMode = MainMode.Traditional,
    /** p18 */ @JvmField val deviceRole: DeviceRole = DeviceRole.Machine,
    /** p19 */ @JvmField val courierLetters: String = "",
    /** p20 */ @JvmField val keyMode: KeyMode = KeyMode.Simple,
    /** p21 */ @JvmField val inputRole: InputRole = InputRole.Plain,
    /** p22 */ @JvmField val errorText: String? = null,
    /** p23 */ @JvmField val errorCode: Int = 0,
    /** p24 */ @JvmField val reapplyInput: Boolean = false,
    /** p25 */ @JvmField val typedText: String = "",
    /** p26 */ @JvmField val resultText: String = "",
    /** p27 */ @JvmField val groupedText: String = "",
    /** p28 */ @JvmField val plugboard: String = "",
    /** p29 */ @JvmField val reflectorDWiring: String = "AK CM DF EJ GH IN LP QR ST UV WX YZ",
    /** p30 */ @JvmField val reflectorDEdited: Boolean = false,
    /** p31 */ @JvmField val modernProtocol: String = "v3",
    /** p32 */ @JvmField val endwalzeWiring: String = "",
    /** p33 */ @JvmField val notches: GapFiller? = null,
    /** p34 */ @JvmField val endwalzePolicy: EndwalzePolicy = EndwalzePolicy.Historic,
    /** p35 */ @JvmField val lastInput: String = "",
    /** p36 */ @JvmField val lastOutput: String = "",
    /** p37: the letters in the rotor windows after the input (thin, left, middle, right); null until computed */ @JvmField val livePosition: String? = null,
    /** p38 */ @JvmField val unknown38: Any? = null,
    /** p39 */ @JvmField val unknown39: Any? = null,
    /** p40 */ @JvmField val unknown40: Any? = null,
    /** p41 */ @JvmField val unknown41: Any? = null,
    /** p42 */ @JvmField val unknown42: Any? = null,
    /** p43 */ @JvmField val keySource: KeySource = KeySource.Manual,
    /** p44 */ @JvmField val keySheet: KeySheet? = null,
    /** p45 */ @JvmField val timebook: CodebookRequest? = null,
    /** p46 */ @JvmField val timeProfile: AlberichKeyTime.TimeProfile = AlberichKeyTime.TimeProfile.DAY_24H,
    /** p47 */ @JvmField val unknown47: Any? = null,
    /** p48 */ @JvmField val unknown48: Any? = null,
    /** p49 */ @JvmField val codebookDay: Int = 1,
    /** p50 */ @JvmField val networks: List<KeyNetwork> = emptyList(),
    /** p51 */ @JvmField val activeNetworkId: String = "",
    /** p52 */ @JvmField val unknown52: Any? = null,
    /** p53 */ @JvmField val doraFree: Boolean = false,
    /** p54 */ @JvmField val unknown54: Boolean = false,
    /** p55 */ @JvmField val unknown55: Any? = null,
    /** p56 */ @JvmField val unknown56: Boolean = false,
    /** p57 */ @JvmField val unknown57: Boolean = false,
    /** p58 */ @JvmField val unknown58: Any? = null
) {
    // Values the screens show, derived from the properties above when the state is made (the time-dependent ones
    // for the time window of the moment the state was made).

    /**
     * Message mode: the header group, the message key typed at the ground setting, which leads the output (plain text
     * in) or the received cipher text (cipher text in); "" while there is none.
     */
    @JvmField val headerGroup: String = if (mainMode == MainMode.Traditional && keyMode == KeyMode.Message) {
        val source = if (inputRole == InputRole.Plain) lastOutput.substringBefore(' ') else lettersOf(typedText)
        if (source.length >= 4) source.take(4) else ""
    } else {
        ""
    }

    /** Message mode, cipher text in: the header group has been received (the body follows). */
    @JvmField val headerReceived: Boolean = inputRole == InputRole.Cipher && headerGroup.length == 4

    /**
     * The modern machine's message session (stamp ALBV): the date of the automatic key, the message id (8 letters)
     * and the check code (20 letters). The machine model does not produce them, so they stay empty.
     */
    @JvmField val autoKeyDate: String? = null
    @JvmField val messageId: String = ""
    @JvmField val checkCode: String = ""

    /** The rotor order as the rotor card shows it: thin, left, middle and right rotor. */
    @JvmField val layoutCode: String = "$rotorThin-$rotorLeft-$rotorMiddle-$rotorRight"

    /** One column per rotor for the rotor card: the rotor, its ring letter and the letter in its window. */
    @JvmField val rotorCharacters: List<RotorVisual> = run {
        val windows = livePosition?.takeIf { it.length == 4 } ?: "$positionThin$positionLeft$positionMiddle$positionRight"
        listOf(
            RotorVisual(rotorThin, ringThin.toString(), windows[0]),
            RotorVisual(rotorLeft, ringLeft.toString(), windows[1]),
            RotorVisual(rotorMiddle, ringMiddle.toString(), windows[2]),
            RotorVisual(rotorRight, ringRight.toString(), windows[3])
        )
    }

    /** The date of the key sheet's day in use, null without a sheet or when the sheet lacks the day. */
    @JvmField val dayLabel: String? = keySheet?.let { ValidityChecker.dayEntry(it, codebookDay)?.date }

    /** The Blitz slot of this moment for the time profile (time book or chosen window). */
    private val currentSlot: SlotInfo = CodebookTools.currentSlot(null, timebook?.timeProfile ?: timeProfile)

    /** The Blitz slot after [currentSlot]. */
    private val nextSlot: SlotInfo = CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(currentSlot) + 1, timebook?.timeProfile ?: timeProfile)

    /** The Blitz keys of the active network that were kept for the current and the next slot. */
    private val currentEpochs: List<SparseEpoch> = epochsFor(currentSlot)
    private val nextEpochs: List<SparseEpoch> = epochsFor(nextSlot)

    /** A key for the current slot is at hand: in the time book or received as a Blitz key. */
    @JvmField val keyPresent: Boolean = timebookKey(currentSlot) != null || currentEpochs.isNotEmpty()

    /** A key for the next slot is at hand. */
    @JvmField val nextKeyPresent: Boolean = timebookKey(nextSlot) != null || nextEpochs.isNotEmpty()

    /** Two different keys (fingerprints) were received for the current slot. */
    @JvmField val epochConflict: Boolean = currentEpochs.map { it.fingerprint }.distinct().size > 1

    /** The fingerprint of the current and of the next key, "" when there is none. */
    @JvmField val currentKeyFingerprint: String = currentEpochs.firstOrNull()?.fingerprint ?: ""
    @JvmField val nextKeyFingerprint: String = nextEpochs.firstOrNull()?.fingerprint ?: ""

    /** With a Blitz key source and a key for the current slot: the slot, as date/window/index; "" otherwise. */
    @JvmField val blitzLabel: String = if (keySource == KeySource.Blitz && keyPresent) CodebookTools.formatDateKey(currentSlot) else ""

    /** With a time book in use: the slot its key is taken from. */
    @JvmField val pinnedSlot: SlotInfo? = if (keySource == KeySource.Codebook && timebook != null) currentSlot else null

    private fun epochsFor(slot: SlotInfo): List<SparseEpoch> {
        val network = networks.firstOrNull { it.id == activeNetworkId } ?: return emptyList()
        val slotId = CodebookTools.formatDateKey(slot)
        return network.sparseEpochs.map { it as SparseEpoch }.filter { it.slotId == slotId }
    }

    private fun timebookKey(slot: SlotInfo): Any? {
        val book = timebook ?: return null
        if (book.year != slot.year || book.month != slot.month) {
            return null
        }
        return book.days.map { it as DaySchedule }.firstOrNull { it.day == slot.day }?.slots?.map { it as KeySlot }?.firstOrNull { it.slotIndex == slot.slotIndex }?.key
    }

    /**
     * The state with defaults except the values whose mask bit is clear: message key (p16), main mode (p17), device
     * role (p18), key mode (p20), input role (p21), key sheet (p44), codebook day (p49), networks (p50) and active
     * network id (p51).
     */
    constructor(messageKey: String?, mainMode: MainMode?, deviceRole: DeviceRole?, keyMode: KeyMode?, inputRole: InputRole?, keySheet: KeySheet?, codebookDay: Int, networks: List<KeyNetwork>?, activeNetworkId: String?, mask1: Int, mask2: Int) : this(
        messageKey = if (mask1 and (1 shl 15) != 0) DEFAULTS.messageKey else messageKey!!,
        mainMode = if (mask1 and (1 shl 16) != 0) DEFAULTS.mainMode else mainMode!!,
        deviceRole = if (mask1 and (1 shl 17) != 0) DEFAULTS.deviceRole else deviceRole!!,
        keyMode = if (mask1 and (1 shl 19) != 0) DEFAULTS.keyMode else keyMode!!,
        inputRole = if (mask1 and (1 shl 20) != 0) DEFAULTS.inputRole else inputRole!!,
        keySheet = if (mask2 and (1 shl 11) != 0) DEFAULTS.keySheet else keySheet,
        codebookDay = if (mask2 and (1 shl 16) != 0) DEFAULTS.codebookDay else codebookDay,
        networks = if (mask2 and (1 shl 17) != 0) DEFAULTS.networks else networks!!,
        activeNetworkId = if (mask2 and (1 shl 18) != 0) DEFAULTS.activeNetworkId else activeNetworkId!!
    )

    /** Simple mode: the current key window (of the time book's window length, else the chosen one) as local hours, e.g. "08–12". */
    val keyName: String
        get() = CodebookTools.formatLocalHours(currentKeySlot())

    /** Simple mode: the active network has the key of the current window (from its time book or a received Blitz key). */
    val keyReady: Boolean
        get() = hasKeyFor(currentKeySlot())

    /** Simple mode: the key of the next window is already here. */
    val nextKeyReady: Boolean
        get() = hasKeyFor(CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(currentKeySlot()), keyWindowLength()))

    private fun keyWindowLength(): AlberichKeyTime.TimeProfile = timebook?.timeProfile ?: timeProfile

    private fun currentKeySlot(): SlotInfo = CodebookTools.currentSlot(null, keyWindowLength())

    /** Looks the slot up as the machine loads its key: the time book's day and slot, else the active network's received keys. */
    private fun hasKeyFor(slot: SlotInfo): Boolean {
        val book = timebook
        val fromTimebook = if (book != null && book.year == slot.year && book.month == slot.month) {
            book.days.map { it as DaySchedule }.firstOrNull { it.day == slot.day }
                ?.slots?.map { it as KeySlot }?.firstOrNull { it.slotIndex == slot.slotIndex }?.key
        } else {
            null
        }
        val slotId = CodebookTools.formatDateKey(slot)
        val received = networks.firstOrNull { it.id == activeNetworkId }?.sparseEpochs?.map { it as SparseEpoch }
            ?.firstOrNull { it.slotId == slotId }?.key
        return fromTimebook != null || received != null
    }

    companion object {
        private val DEFAULTS = AlberichUiState()

        private fun lettersOf(text: String) = text.uppercase().filter { it in 'A'..'Z' }

        /**
         * A copy of [state] that takes, for each position whose mask bit is clear, the given value; every other
         * position keeps the value of [state].
         */
        @JvmStatic
        fun copy(
            state: AlberichUiState,
            reflector: String?,
            rotorLeft: String?,
            rotorMiddle: String?,
            rotorRight: String?,
            rotorThin: String?,
            positionLeft: Char,
            positionMiddle: Char,
            positionRight: Char,
            positionThin: Char,
            ringLeft: Char,
            ringMiddle: Char,
            ringRight: Char,
            ringThin: Char,
            ringCode: String?,
            keyCode: String?,
            messageKey: String?,
            mainMode: MainMode?,
            deviceRole: DeviceRole?,
            courierLetters: String?,
            keyMode: KeyMode?,
            inputRole: InputRole?,
            errorText: String?,
            errorCode: Int,
            reapplyInput: Boolean,
            typedText: String?,
            resultText: String?,
            groupedText: String?,
            plugboard: String?,
            reflectorDWiring: String?,
            reflectorDEdited: Boolean,
            modernProtocol: String?,
            endwalzeWiring: String?,
            notches: GapFiller?,
            endwalzePolicy: EndwalzePolicy?,
            lastInput: String?,
            lastOutput: String?,
            livePosition: String?,
            unknown38: Any?,
            unknown39: Any?,
            unknown40: Any?,
            unknown41: Any?,
            unknown42: Any?,
            keySource: KeySource?,
            keySheet: KeySheet?,
            timebook: CodebookRequest?,
            timeProfile: AlberichKeyTime.TimeProfile?,
            unknown47: Any?,
            unknown48: Any?,
            codebookDay: Int,
            networks: List<KeyNetwork>?,
            activeNetworkId: String?,
            unknown52: Any?,
            doraFree: Boolean,
            unknown54: Boolean,
            unknown55: Any?,
            unknown56: Boolean,
            unknown57: Boolean,
            unknown58: Any?,
            mask1: Int,
            mask2: Int
        ): AlberichUiState = AlberichUiState(
            if (mask1 and (1 shl 0) != 0) state.reflector else reflector!!,
            if (mask1 and (1 shl 1) != 0) state.rotorLeft else rotorLeft!!,
            if (mask1 and (1 shl 2) != 0) state.rotorMiddle else rotorMiddle!!,
            if (mask1 and (1 shl 3) != 0) state.rotorRight else rotorRight!!,
            if (mask1 and (1 shl 4) != 0) state.rotorThin else rotorThin!!,
            if (mask1 and (1 shl 5) != 0) state.positionLeft else positionLeft,
            if (mask1 and (1 shl 6) != 0) state.positionMiddle else positionMiddle,
            if (mask1 and (1 shl 7) != 0) state.positionRight else positionRight,
            if (mask1 and (1 shl 8) != 0) state.positionThin else positionThin,
            if (mask1 and (1 shl 9) != 0) state.ringLeft else ringLeft,
            if (mask1 and (1 shl 10) != 0) state.ringMiddle else ringMiddle,
            if (mask1 and (1 shl 11) != 0) state.ringRight else ringRight,
            if (mask1 and (1 shl 12) != 0) state.ringThin else ringThin,
            if (mask1 and (1 shl 13) != 0) state.ringCode else ringCode!!,
            if (mask1 and (1 shl 14) != 0) state.keyCode else keyCode!!,
            if (mask1 and (1 shl 15) != 0) state.messageKey else messageKey!!,
            if (mask1 and (1 shl 16) != 0) state.mainMode else mainMode!!,
            if (mask1 and (1 shl 17) != 0) state.deviceRole else deviceRole!!,
            if (mask1 and (1 shl 18) != 0) state.courierLetters else courierLetters!!,
            if (mask1 and (1 shl 19) != 0) state.keyMode else keyMode!!,
            if (mask1 and (1 shl 20) != 0) state.inputRole else inputRole!!,
            if (mask1 and (1 shl 21) != 0) state.errorText else errorText,
            if (mask1 and (1 shl 22) != 0) state.errorCode else errorCode,
            if (mask1 and (1 shl 23) != 0) state.reapplyInput else reapplyInput,
            if (mask1 and (1 shl 24) != 0) state.typedText else typedText!!,
            if (mask1 and (1 shl 25) != 0) state.resultText else resultText!!,
            if (mask1 and (1 shl 26) != 0) state.groupedText else groupedText!!,
            if (mask1 and (1 shl 27) != 0) state.plugboard else plugboard!!,
            if (mask1 and (1 shl 28) != 0) state.reflectorDWiring else reflectorDWiring!!,
            if (mask1 and (1 shl 29) != 0) state.reflectorDEdited else reflectorDEdited,
            if (mask1 and (1 shl 30) != 0) state.modernProtocol else modernProtocol!!,
            if (mask1 and (1 shl 31) != 0) state.endwalzeWiring else endwalzeWiring!!,
            if (mask2 and (1 shl 0) != 0) state.notches else notches,
            if (mask2 and (1 shl 1) != 0) state.endwalzePolicy else endwalzePolicy!!,
            if (mask2 and (1 shl 2) != 0) state.lastInput else lastInput!!,
            if (mask2 and (1 shl 3) != 0) state.lastOutput else lastOutput!!,
            if (mask2 and (1 shl 4) != 0) state.livePosition else livePosition,
            if (mask2 and (1 shl 5) != 0) state.unknown38 else unknown38,
            if (mask2 and (1 shl 6) != 0) state.unknown39 else unknown39,
            if (mask2 and (1 shl 7) != 0) state.unknown40 else unknown40,
            if (mask2 and (1 shl 8) != 0) state.unknown41 else unknown41,
            if (mask2 and (1 shl 9) != 0) state.unknown42 else unknown42,
            if (mask2 and (1 shl 10) != 0) state.keySource else keySource!!,
            if (mask2 and (1 shl 11) != 0) state.keySheet else keySheet,
            if (mask2 and (1 shl 12) != 0) state.timebook else timebook,
            if (mask2 and (1 shl 13) != 0) state.timeProfile else timeProfile!!,
            if (mask2 and (1 shl 14) != 0) state.unknown47 else unknown47,
            if (mask2 and (1 shl 15) != 0) state.unknown48 else unknown48,
            if (mask2 and (1 shl 16) != 0) state.codebookDay else codebookDay,
            if (mask2 and (1 shl 17) != 0) state.networks else networks!!,
            if (mask2 and (1 shl 18) != 0) state.activeNetworkId else activeNetworkId!!,
            if (mask2 and (1 shl 19) != 0) state.unknown52 else unknown52,
            if (mask2 and (1 shl 20) != 0) state.doraFree else doraFree,
            if (mask2 and (1 shl 21) != 0) state.unknown54 else unknown54,
            if (mask2 and (1 shl 22) != 0) state.unknown55 else unknown55,
            if (mask2 and (1 shl 23) != 0) state.unknown56 else unknown56,
            if (mask2 and (1 shl 24) != 0) state.unknown57 else unknown57,
            if (mask2 and (1 shl 25) != 0) state.unknown58 else unknown58
        )
    }
}
