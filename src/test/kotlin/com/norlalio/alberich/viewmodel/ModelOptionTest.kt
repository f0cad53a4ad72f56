/*
 * Drives AlberichViewModel's argument-free actions the way the screens call them. Each test types
 * text through a bound onPlaintextChanged reference, fires a ModelOption by its tag, then reads
 * the resulting settings and the latest Robolectric toast. The view model is the state every step
 * of a test shares. The sheet and network tests first seed two networks by copying the state value
 * directly. Some checks build a second view model on the same application, to show what was
 * written to storage rather than only held in memory.
 */
package com.norlalio.alberich.viewmodel

import com.norlalio.alberich.codebook.EndwalzePolicy
import com.norlalio.alberich.codebook.KeySource
import com.norlalio.alberich.model.KeyMode
import com.norlalio.alberich.model.MainMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.CodebookTools
import unnamed.CodebookUtils
import unnamed.EnigmaMachine
import unnamed.ModelOption
import unnamed.ViewModelActionReference

/** C3, C6, C9, C12, C16, C17: the view-model actions without an argument, through ModelOption as the screens build it. */
@RunWith(RobolectricTestRunner::class)
class ModelOptionTest {
    /**
     * One view model per test instance, since JUnit builds a new instance for each test method.
     */
    private val vm = AlberichViewModel(RuntimeEnvironment.getApplication())

    /**
     * The tag picks which action the ModelOption runs. For example, 1 clears the input, 3 rolls a
     * message key and 10 clears the active network's sheet; each test pins the effect of the tags
     * it uses.
     */
    private fun option(tag: Int) = ModelOption(vm, tag).invoke()

    private fun state() = vm.currentSettings()

    /**
     * Calls onPlaintextChanged through the same kind of reference object a screen passes, so
     * typing here runs the full input path, including the re-encryption that resultText shows.
     */
    private fun type(text: String) = ViewModelActionReference(1, vm, AlberichViewModel::class.java, "onPlaintextChanged", "onPlaintextChanged(Ljava/lang/String;)V", 0, 0, 1).invoke(text)

    /**
     * Only the most recent toast is read; a later toast hides an earlier one.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Two networks, Alpha active, each with a key sheet; the state has Alpha's sheet in use. */
    private fun twoNetworksWithSheets() {
        val sheet = CodebookTools.buildMonthSheet(2025, 4, EndwalzePolicy.Historic)
        val other = CodebookTools.createSheet("Other", sheet, 3, 0)
        val alpha = CodebookTools.createSheet("Alpha", sheet, 2, 0)
        // Alpha takes day 2 and Other day 3 of one April sheet, and the state's codebookDay 2 and
        // keySheet match Alpha. A delete can then be seen switching to Other's day.
        vm.state.value = state().copy(networks = listOf(alpha, other), activeNetworkId = alpha.id, keySheet = sheet, codebookDay = 2)
    }

    @Test
    fun clearInputAndClearAll() {
        type("HELLO")
        // Tag 1 empties the typed text, the last input and the result. The clearAll reference
        // below also empties lastOutput and livePosition.
        option(1)
        assertEquals(listOf("", "", ""), listOf(state().typedText, state().lastInput, state().resultText))
        type("HELLO")
        // As the main screen's k7 call builds it.
        ModelOption(0, vm, AlberichViewModel::class.java, "clearAll", "clearAll()V", 0, 0, 2).invoke()
        assertEquals(listOf("", "", "", ""), listOf(state().typedText, state().lastInput, state().resultText, state().lastOutput))
        assertNull(state().livePosition)

        vm.setCourierLetters("abc")
        // Tag 4 clears only the courier letters.
        option(4)
        assertEquals("", state().courierLetters)
    }

    @Test
    fun randomMessageKeyRunsTheInputAgainExceptInMessageMode() {
        vm.setMainMode(MainMode.Modern)
        type("HELLOWORLD")
        // In Modern mode the new key is applied and the typed HELLOWORLD is encrypted again. The
        // expected result is rebuilt from a fresh machine set to the drawn key.
        option(3)
        val key = state().messageKey
        assertTrue(key.matches(Regex("[A-Z]{4}")))
        assertEquals("New message key: $key", toast())
        assertEquals("HELLOWORLD", state().typedText)
        assertEquals(EnigmaMachine.forState(state()).setPositions(key).type("HELLOWORLD"), state().resultText)

        vm.setMainMode(MainMode.Traditional)
        vm.setKeyMode(KeyMode.Message)
        type("ANGRIFF")
        // In Traditional mode with message keys, the same action clears the typed and result text
        // instead of running them again.
        option(3)
        assertEquals("", state().typedText)
        assertEquals("", state().resultText)
    }

    @Test
    fun endwalzeRollUkwDCommitAndResetToDefaults() {
        // Tag 5 rolls random settings: a valid Endwalze wiring, gap-filler notches and protocol
        // v3.
        option(5)
        assertEquals("New random settings", toast())
        assertTrue(CodebookUtils.isEndwalzeWiring(state().endwalzeWiring))
        assertTrue(CodebookUtils.isGapFiller(state().notches))
        assertEquals("v3", state().modernProtocol)
        val notches = state().notches
        // A second roll keeps the very same notches object, so the notch set is not drawn again.
        option(5)
        assertSame(notches, state().notches)

        vm.onReflectorDChanged("ab ac de")
        // Tag 6 commits the reflector D pairs in upper case and drops pairs that reuse a letter.
        // AB is kept, AC is dropped because A is taken, and DE is kept.
        option(6)
        assertEquals("AB DE", state().reflectorDWiring)

        vm.setKeyMode(KeyMode.Message)
        vm.onRotorLeftChanged("IV")
        vm.onPlugboardChanged("AB CD")
        // Tag 7 resets the rotors and the plugboard. The key mode stays Message, and a fresh
        // 4-letter message key is drawn.
        option(7)
        assertEquals("Default settings loaded", toast())
        assertEquals(listOf("I", ""), listOf(state().rotorLeft, state().plugboard))
        assertEquals(KeyMode.Message, state().keyMode)
        assertTrue(state().messageKey.matches(Regex("[A-Z]{4}")))
        // A new view model on the same application also reads rotor I, so the IV set before the
        // reset does not survive.
        assertEquals("I", AlberichViewModel(RuntimeEnvironment.getApplication()).currentSettings().rotorLeft)

        // With the codebook as key source the rotors are locked, and tag 5 refuses with a toast.
        vm.state.value = state().copy(keySource = KeySource.Codebook)
        option(5)
        assertEquals("The rotors are locked and cannot be randomised.", toast())
    }

    @Test
    fun clearTheActiveSheetThenWipeAllSheets() {
        twoNetworksWithSheets()
        // Tag 10 removes only Alpha's sheet; Other keeps its own sheet and day 3.
        option(10)
        assertEquals("Key sheet of Alpha cleared", toast())
        assertNull(state().keySheet)
        assertNull(state().networks[0].sheet)
        assertEquals(3, state().networks[1].selectedDay)
        assertTrue(state().networks[1].sheet != null)
        // A second clear finds no sheet on Alpha and only reports that.
        option(10)
        assertEquals("This network has no key sheet", toast())

        // Tag 11 wipes every network's sheet. The fresh view model built afterwards shows that the
        // wipe was stored.
        option(11)
        assertEquals("All key sheets wiped", toast())
        assertEquals(listOf(null, null), state().networks.map { it.sheet })
        val next = AlberichViewModel(RuntimeEnvironment.getApplication()).currentSettings()
        assertEquals(listOf(null, null), next.networks.map { it.sheet })
        assertNull(next.keySheet)
    }

    @Test
    fun deleteTheActiveNetworkButNotTheLast() {
        twoNetworksWithSheets()
        val other = state().networks[1]
        // Deleting Alpha makes Other active and takes over its day 3 and the same sheet instance.
        // With one network left, tag 12 refuses.
        option(12)
        assertEquals("Network Alpha deleted", toast())
        assertEquals(listOf(other.id), state().networks.map { it.id })
        assertEquals(other.id, state().activeNetworkId)
        assertEquals(3, state().codebookDay)
        assertSame(other.sheet, state().keySheet)
        option(12)
        assertEquals("The last network cannot be deleted", toast())
        assertEquals(1, state().networks.size)
    }

    @Test
    fun confirmOrCancelAPendingSheetImport() {
        twoNetworksWithSheets()
        // Alpha starts without a sheet, so a null keySheet after the cancel shows the cancel
        // applied nothing.
        option(10)
        val sheet = CodebookTools.buildMonthSheet(2025, 5, EndwalzePolicy.Historic)
        vm.importCodebookQrPayload(CodebookTools.exportCodebook(sheet))
        // Tag 19 drops the pending import and leaves the state as it was.
        option(19)
        assertNull(vm.pendingSheetImport.value)
        assertNull(state().keySheet)

        vm.importCodebookQrPayload(CodebookTools.exportCodebook(sheet))
        val pending = vm.pendingSheetImport.value
        // Tag 13 applies the pending sheet object itself to both the state and Alpha's network
        // entry. It also sets importDone to the network's name.
        option(13)
        assertNull(vm.pendingSheetImport.value)
        assertSame(pending, state().keySheet)
        assertSame(pending, vm.findCurrentSheet()!!.sheet)
        assertEquals("Alpha", vm.importDone.value)
        // Tag 17 clears the importDone notice.
        option(17)
        assertNull(vm.importDone.value)

        // Tag 16 records the dismissed month as year-month of the imported May sheet, 2025-5.
        option(16)
        assertEquals("2025-5", vm.dismissedMonthMismatch.value)
    }
}
