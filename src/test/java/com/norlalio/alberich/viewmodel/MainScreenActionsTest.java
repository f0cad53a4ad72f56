/*
 * Drives AlberichViewModel against the Robolectric application and reads every result back through
 * currentSettings(), pendingSheetImport or findCurrentSheet(). Several checks build a second
 * view-model on the same application and read its settings. Those checks pass only if the first
 * model stored the value before the second one was created.
 */
package com.norlalio.alberich.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CodebookRequest;
import unnamed.CodebookUtils;
import unnamed.DaySchedule;
import unnamed.KeyNetwork;
import unnamed.KeySheet;
import unnamed.ValidationSuccess;

/**
 * The main screen's view-model actions: device role (C7), key sheet and time book generation (C13), header group (C6),
 * reset to defaults (C9).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenActionsTest {

    @Test
    public void theCourierRoleIsKeptForTheNextLaunch() {
        // setDeviceRole must change the live settings and also store the role.
        AlberichViewModel model = new AlberichViewModel(RuntimeEnvironment.getApplication());
        model.setDeviceRole(DeviceRole.Courier);
        assertEquals(DeviceRole.Courier, model.currentSettings().deviceRole);
        // A second view-model built on the same application plays the next launch, so seeing
        // Courier here shows the role was stored and not only held in memory.
        assertEquals(DeviceRole.Courier, new AlberichViewModel(RuntimeEnvironment.getApplication()).currentSettings().deviceRole);
    }

    @Test
    public void aGeneratedMonthSheetWaitsForItsImport() {
        AlberichViewModel model = new AlberichViewModel(RuntimeEnvironment.getApplication());
        // 2025 is not a leap year, so February gives exactly 28 days. The sheet is read from
        // pendingSheetImport, not from the settings.
        model.generateMonthSheet(2025, 2);
        KeySheet sheet = model.pendingSheetImport.getValue();
        assertNotNull(sheet);
        assertEquals(2025, sheet.year);
        assertEquals(2, sheet.month);
        assertEquals(28, sheet.days.size());
        // The generated sheet takes its Endwalze policy from the current settings.
        assertEquals(model.currentSettings().endwalzePolicy, sheet.endwalzePolicy);
    }

    @Test
    public void aGeneratedTimeBookHasAKeyPerSlotAndGoesIntoTheActiveNetwork() {
        AlberichViewModel model = new AlberichViewModel(RuntimeEnvironment.getApplication());
        // HOURS_4 splits a day into 24 / 4 = 6 slots, the count asserted for the first day below.
        // April gives 30 days.
        model.setTimeProfile(AlberichKeyTime.TimeProfile.HOURS_4);
        // Adding a network gives findCurrentSheet() an active network to return for the comparison
        // at the end.
        model.addNetwork("Alpha");
        model.generateTimebook(2025, 4);
        CodebookRequest book = model.currentSettings().timebook;
        assertNotNull(book);
        assertEquals(30, book.days.size());
        assertEquals(6, ((DaySchedule) book.days.get(0)).slots.size());
        // The generated book must pass CodebookUtils.validate with the false flag.
        assertTrue(CodebookUtils.validate(book, false) instanceof ValidationSuccess);
        KeyNetwork active = model.findCurrentSheet();
        assertEquals(book, active.timebook);
    }

    @Test
    public void theKeySheetSourceIsKeptForTheNextLaunchWithASheetOrTimeBookOnly() {
        AlberichViewModel model = new AlberichViewModel(RuntimeEnvironment.getApplication());
        model.setKeySource(KeySource.Codebook);
        // Choosing Codebook without any sheet or timebook is not stored: a fresh model still reads
        // Manual.
        assertEquals(KeySource.Manual, new AlberichViewModel(RuntimeEnvironment.getApplication()).currentSettings().keySource);
        model.generateTimebook(2025, 4);
        // Once a timebook exists, the same choice is stored and a fresh model reads Codebook.
        assertEquals(KeySource.Codebook, new AlberichViewModel(RuntimeEnvironment.getApplication()).currentSettings().keySource);
    }

    @Test
    public void messageModeShowsTheHeaderGroupThatLeadsTheOutput() {
        AlberichViewModel model = new AlberichViewModel(RuntimeEnvironment.getApplication());
        model.setKeyMode(KeyMode.Message);
        model.onMessageKeyChanged("ABCD");
        model.onPlaintextChanged("HELLO");
        AlberichUiState state = model.currentSettings();
        // With a four-letter message key and some plaintext, a four-character header group
        // appears.
        assertEquals(4, state.headerGroup.length());
        // The output must begin with the header group followed by one space.
        assertTrue(state.lastOutput.startsWith(state.headerGroup + " "));
    }

    @Test
    public void resetToDefaultsKeepsTheMachineModesEndwalzePolicy() {
        AlberichViewModel model = new AlberichViewModel(RuntimeEnvironment.getApplication());
        // Modern is set before the reset so the expected policy can be named as the Modern
        // default.
        model.setMainMode(MainMode.Modern);
        model.resetToDefault();
        // After resetToDefault the policy equals the default for the mode set before it.
        assertEquals(EndwalzePolicy.defaultFor(MainMode.Modern), model.currentSettings().endwalzePolicy);
    }
}
