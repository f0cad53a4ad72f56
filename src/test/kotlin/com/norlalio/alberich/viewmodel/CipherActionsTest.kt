/*
 * These tests drive AlberichViewModel through the action wrappers the screens create and read the
 * results back through currentSettings and the latest toast. ref builds a bound
 * ViewModelActionReference from a method name and its JVM descriptor, and the other wrappers are
 * picked by a numeric variant alone. Expected cipher text is computed by a separate EnigmaMachine
 * built from the same settings, so the checks follow the current setup rather than fixed strings.
 * Several tests build a second view model on the same application to show that settings and
 * networks were saved.
 */
package com.norlalio.alberich.viewmodel

import com.norlalio.alberich.codebook.AlberichKeyTime
import com.norlalio.alberich.codebook.EndwalzePolicy
import com.norlalio.alberich.codebook.KeySource
import com.norlalio.alberich.model.InputRole
import com.norlalio.alberich.model.KeyMode
import com.norlalio.alberich.model.MainMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.BlitzActionRunner
import unnamed.CodebookTools
import unnamed.DefaultSlot
import unnamed.EnigmaMachine
import unnamed.GapFiller
import unnamed.KeyNetwork
import unnamed.MutableState
import unnamed.PublicKeyData
import unnamed.SparseEpoch
import unnamed.TextFieldValue
import unnamed.ViewModeChecks
import unnamed.ViewModelActionReference
import unnamed.ValidityChecker
import unnamed.ValueSyncLambda

/** C1, C2/C3, C5/C6, C8, C10, C17: the view-model actions as the screens build them. */
@RunWith(RobolectricTestRunner::class)
class CipherActionsTest {
    /**
     * Each test starts with its own view model; a second one made later reads what this one saved.
     */
    private val vm = AlberichViewModel(RuntimeEnvironment.getApplication())

    /** A bound reference as the main screen creates it (name and descriptor of the view-model method). */
    private fun ref(variant: Int, name: String, descriptor: String = "(Ljava/lang/String;)V") =
        ViewModelActionReference(1, vm, AlberichViewModel::class.java, name, name + descriptor, 0, 0, variant)

    /**
     * Typing goes through onPlaintextChanged with the default descriptor, one String argument and
     * no result.
     */
    private fun type(text: String) = ref(1, "onPlaintextChanged").invoke(text)

    /**
     * currentSettings is read again on each call, so every check sees the latest state.
     */
    private fun state() = vm.currentSettings()

    /**
     * A new machine is built on each call, so setting positions on one does not move another.
     */
    private fun machine() = EnigmaMachine.forState(state())

    @Test
    fun plainTextGivesCipherTextAndTheCipherTextGivesItBack() {
        type("Hello, world")
        // The view model drops the comma and space and upper-cases the letters, so the expected
        // text is "HELLOWORLD" typed from AAAA.
        val cipher = machine().setPositions("AAAA").type("HELLOWORLD")
        assertEquals(cipher, state().resultText)
        // The grouped form is the result cut into blocks of five joined by spaces.
        assertEquals(cipher.chunked(5).joinToString(" "), state().groupedText)
        assertNull(state().errorText)
        // Feeding the grouped cipher back in gives the plain letters, with the spaces ignored.
        type(state().groupedText)
        assertEquals("HELLOWORLD", state().resultText)
        // Traditional + Simple: the role cards switch to decrypting.
        ref(5, "setInputRole", "(Lcom/norlalio/alberich/model/InputRole;)V").invoke(InputRole.Cipher)
        assertEquals(InputRole.Cipher, state().inputRole)
        assertEquals("Input is cipher text: decrypting", ShadowToast.getTextOfLatestToast())
    }

    /** C2/C3: a text set from outside (Clear, Paste) reaches the field that has the focus (typing gave it). */
    @Test
    fun theFocusedFieldShowsTheTextSetFromOutside() {
        val field = MutableState(TextFieldValue("HELLOWORLD", 0L, 6))
        // The lambda gets the target text "", a focus flag set to true and the field. It is run
        // once as a suspend body with a continuation that ignores its result, so no composition is
        // needed.
        ValueSyncLambda("", MutableState(true), field, null, 2).invoke(null, Continuation<Unit>(EmptyCoroutineContext) {})
        assertEquals("", (field.value as TextFieldValue).text)
    }

    @Test
    fun messageKeyHeaderAndDecryptionAfterTheRoleSwitch() {
        ref(4, "setKeyMode", "(Lcom/norlalio/alberich/model/KeyMode;)V").invoke(KeyMode.Message)
        assertEquals(KeyMode.Message, state().keyMode)
        // Switching to Message mode fills in a random four-letter key.
        assertTrue(state().messageKey.matches(Regex("[A-Z]{4}")))
        ref(6, "onMessageKeyChanged").invoke("q-r s t u")
        // Non-letters are dropped, letters upper-cased and only the first four kept, so "u" is
        // cut.
        assertEquals("QRST", state().messageKey)
        type("HELLOWORLD")
        // The message key typed at the ground setting is the header group; the message is typed from the key.
        val header = machine().setPositions("AAAA").type("QRST")
        val body = machine().setPositions("QRST").type("HELLOWORLD")
        // The last output is the enciphered key as its own group, then the body in groups of five.
        assertEquals("$header ${body.chunked(5).joinToString(" ")}", state().lastOutput)
        val cipher = state().lastOutput

        ref(5, "setInputRole", "(Lcom/norlalio/alberich/model/InputRole;)V").invoke(InputRole.Cipher)
        assertEquals(InputRole.Cipher, state().inputRole)
        // After the switch the header group is already in the typed text, and the machine stands
        // at the message key, so the body alone decrypts from QRST.
        assertEquals("$header ", state().typedText)
        assertEquals("QRST", state().livePosition)
        assertEquals("Input is cipher text: decrypting", ShadowToast.getTextOfLatestToast())
        type(cipher)
        assertEquals("HELLOWORLD", state().resultText)
    }

    @Test
    fun pastedTextRunsAgainWithANewMessageKeyAndAMissingKeyIsAnError() {
        ref(4, "setKeyMode", "(Lcom/norlalio/alberich/model/KeyMode;)V").invoke(KeyMode.Message)
        ref(2, "pasteOrIngestInput").invoke("ANGRIFF")
        // Pasted input is marked to be run again when the setup changes.
        assertTrue(state().reapplyInput)
        ref(6, "onMessageKeyChanged").invoke("ABCD")
        // Changing the key re-runs the pasted text from the new key without retyping it.
        assertEquals(machine().setPositions("ABCD").type("ANGRIFF"), state().resultText)
        ref(6, "onMessageKeyChanged").invoke("AB")
        type("ANGRIFF")
        // With a two-letter key, typing gives the message-key error code instead of output.
        assertEquals(AlberichViewModel.ERROR_MESSAGE_KEY, state().errorCode)
        assertEquals("Enter a valid four-letter message key before typing the message.", vm.messageForError(state().errorCode, state().errorText!!))
    }

    @Test
    fun setupSettersCleanTheirInputAndAreSaved() {
        // Variant 19 takes a KeySource and variant 15 a ring code; with no key sheet in the state,
        // the source reads Manual after these calls.
        ViewModelActionReference(vm, 19).invoke(KeySource.Codebook)
        ViewModelActionReference(vm, 15).invoke("b-c d e f")
        assertEquals(KeySource.Manual, state().keySource)
        // "b-c d e f" keeps its first four letters, and the ring code maps thin, left, middle,
        // right in that order.
        assertEquals("BCDE", state().ringCode)
        assertEquals(listOf('B', 'C', 'D', 'E'), listOf(state().ringThin, state().ringLeft, state().ringMiddle, state().ringRight))
        ViewModelActionReference(vm, 16).invoke("x")
        // A one-letter key is accepted as "X", and the left position still reads 'A'.
        assertEquals("X", state().keyCode)
        assertEquals('A', state().positionLeft)
        ViewModelActionReference(vm, 16).invoke("wxyz")
        // A four-letter key sets the thin, left, middle and right positions in that order.
        assertEquals("WXYZ", listOf(state().positionThin, state().positionLeft, state().positionMiddle, state().positionRight).joinToString(""))
        ViewModelActionReference(vm, 11).invoke("IV")
        ViewModelActionReference(vm, 17).invoke("ab c-d")
        assertEquals("AB CD", state().plugboard)
        ViewModelActionReference(vm, 9).invoke("D")
        assertEquals("D", state().reflector)
        assertNull(state().errorText)
        ViewModelActionReference(vm, 17).invoke("AB AC")
        // "AB AC" uses A twice, so the plugboard is reported as the invalid part.
        assertEquals("plugboard", state().errorText)
        assertEquals("The machine setup is not valid: plugboard", vm.messageForError(state().errorCode, state().errorText!!))
        // The valid board is restored before the reload check, so the saved setup is the valid
        // one.
        ViewModelActionReference(vm, 17).invoke("AB CD")

        // A new view model on the same application reads the saved reflector, left rotor, ring
        // code, plugboard and thin position.
        val next = AlberichViewModel(RuntimeEnvironment.getApplication()).currentSettings()
        assertEquals(listOf("D", "IV", "BCDE", "AB CD"), listOf(next.reflector, next.rotorLeft, next.ringCode, next.plugboard))
        assertEquals('W', next.positionThin)
    }

    @Test
    fun keySourceCodebookSetsTheDayAndBlitzTheKeyOfTheSlot() {
        val sheet = CodebookTools.buildMonthSheet(2025, 4, EndwalzePolicy.Historic)
        // Day 2 of an April 2025 sheet is chosen before switching the source.
        vm.state.value = state().copy(keySheet = sheet, codebookDay = 2)
        ViewModelActionReference(vm, 19).invoke(KeySource.Codebook)
        val day = ValidityChecker.dayEntry(sheet, 2)
        assertEquals(KeySource.Codebook, state().keySource)
        // With the sheet in place, the Codebook source copies that day's reflector, rotors, rings,
        // key and plugboard.
        assertEquals(listOf(day.reflectorId, day.rotorLeft, day.ringCode, day.keyCode, day.plugboard),
            listOf(state().reflector, state().rotorLeft, state().ringCode, state().keyCode, state().plugboard))

        // The slot is worked out from the current time, and the epoch is keyed by that slot's date
        // so the view model finds it as today's.
        val slot = CodebookTools.currentSlot(null, AlberichKeyTime.TimeProfile.DAY_24H)
        val key = PublicKeyData("Gamma", "VII", "VIII", "V", "MNOP", "QRST", "AZ", "QWERTZUIOASDFGHJKPYXCVBNML", GapFiller("ACEGI", "BDFHJ", "KLMNO"))
        val epoch = SparseEpoch(CodebookTools.formatDateKey(slot), "", key, "BLITZ_RECEIVED", 0L, "")
        vm.state.value = state().copy(networks = listOf(KeyNetwork("n1", "Net", null, 1, "", "", null, true, listOf(epoch))), activeNetworkId = "n1")
        ViewModelActionReference(vm, 19).invoke(KeySource.Blitz)
        // The Blitz source takes the thin, left, middle and right rotors, rings, key and plugboard
        // from the received key.
        assertEquals(listOf("Gamma", "VII", "VIII", "V", "MNOP", "QRST", "AZ"),
            listOf(state().rotorThin, state().rotorLeft, state().rotorMiddle, state().rotorRight, state().ringCode, state().keyCode, state().plugboard))

        BlitzActionRunner(vm, 1).invoke()
        assertEquals("Today's key deleted", ShadowToast.getTextOfLatestToast())
        // Deleting removes the network's only epoch, so the second call finds nothing to delete.
        assertEquals(emptyList<Any>(), state().networks.single().sparseEpochs)
        BlitzActionRunner(vm, 1).invoke()
        assertEquals("No key for today to delete", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun networksAddActivateAndRenameWithinTheLimit() {
        val add = ViewModelActionReference(vm, 23)
        // Leading and trailing whitespace is trimmed and inner runs become one space, giving
        // "Alpha Net", and the new network becomes active.
        add.invoke("  Alpha \t Net  ")
        assertEquals("Network Alpha Net added", ShadowToast.getTextOfLatestToast())
        val alpha = state().networks.last()
        assertEquals(alpha.id, state().activeNetworkId)
        add.invoke("   ")
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast())
        listOf("B", "C", "D").forEach { add.invoke(it) }
        // The default network plus Alpha, B, C and D make five, the limit.
        assertEquals(5, state().networks.size)
        add.invoke("F")
        assertEquals("At most 5 networks", ShadowToast.getTextOfLatestToast())
        assertEquals(5, state().networks.size)

        ViewModelActionReference(vm, 22).invoke(alpha.id)
        assertEquals(alpha.id, state().activeNetworkId)
        assertEquals("Network Alpha Net active", ShadowToast.getTextOfLatestToast())
        ViewModelActionReference(vm, 24).invoke(" Zulu   One ")
        // findCurrentSheet gives the active network, Alpha, so that is what gets renamed.
        assertEquals("Zulu One", vm.findCurrentSheet()!!.name)
        assertEquals("Renamed to Zulu One", ShadowToast.getTextOfLatestToast())
        ViewModelActionReference(vm, 24).invoke(" ")
        // A blank name leaves the old one in place.
        assertEquals("Zulu One", vm.findCurrentSheet()!!.name)

        val next = AlberichViewModel(RuntimeEnvironment.getApplication()).currentSettings()
        assertEquals(alpha.id, next.activeNetworkId)
        // Names are sorted because the saved order is not checked.
        assertEquals(listOf("B", "C", "D", "My network", "Zulu One").sorted(), next.networks.map { it.name }.sorted())
    }

    @Test
    fun modernModeGetsAnEndwalzeAndAPolicyRandomisesTheSetup() {
        ref(3, "setMainMode", "(Lcom/norlalio/alberich/model/MainMode;)V").invoke(MainMode.Modern)
        assertEquals(MainMode.Modern, state().mainMode)
        // Modern mode sets the Permutation policy and leaves the setup ready, so typing at once
        // gives output without an error.
        assertEquals(EndwalzePolicy.Permutation, state().endwalzePolicy)
        assertTrue(ViewModeChecks.isModernReady(state()))
        assertEquals("Modern mode on", ShadowToast.getTextOfLatestToast())
        type("HELLO")
        assertNull(state().errorText)
        assertEquals(machine().setPositions("AAAA").type("HELLO"), state().resultText)

        ViewModelActionReference(vm, 21).invoke(EndwalzePolicy.Dora)
        // Applying the Dora policy gives a new random setup with reflector D.
        assertEquals("D", state().reflector)
        assertEquals("New random settings", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aKeySheetQrWaitsForConfirmationAndACipherQrIsAScanTarget() {
        val sheet = CodebookTools.buildMonthSheet(2025, 4, EndwalzePolicy.Mix)
        ViewModelActionReference(vm, 25).invoke(CodebookTools.exportCodebook(sheet))
        // The exported sheet is not applied; it waits in pendingSheetImport for confirmation.
        val pending = vm.pendingSheetImport.value!!
        // The QR's compact day rows leave the dates out.
        assertEquals(listOf(2025, 4, EndwalzePolicy.Mix), listOf(pending.year, pending.month, pending.endwalzePolicy))
        assertEquals(sheet.days.map { (it as DefaultSlot).keyCode }, pending.days.map { (it as DefaultSlot).keyCode })
        ViewModelActionReference(vm, 25).invoke("ALBERICH-CBQR1|gzip|AAAA")
        // A payload with the right prefix but unreadable contents fails with the error key shown
        // in the toast.
        assertEquals("Could not read the key sheet (codebook.err.payload)", ShadowToast.getTextOfLatestToast())
        // The no-argument reference tests whether a string is a cipher QR; lower-case letters
        // after the prefix are rejected.
        assertEquals(true, ViewModelActionReference().invoke("ALBERICH-CTQR1-ABC"))
        assertEquals(false, ViewModelActionReference().invoke("ALBERICH-CTQR1-abc"))
    }
}
