/*
 * Builds view models on the Robolectric application and checks what a fresh one starts with, with
 * nothing saved and after an earlier model saved its state. In the second test one model's state
 * is set and saved, and the next model's currentSettings must return each saved field. Fields
 * outside the save, such as the time profile, must come back as defaults.
 */
package com.norlalio.alberich.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.InputRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CodebookTools;
import unnamed.DefaultSlot;
import unnamed.GapFiller;
import unnamed.KeyNetwork;
import unnamed.KeySheet;

/** S1 / C23: what one view model saves, the next one (a later launch) starts with. */
@RunWith(RobolectricTestRunner.class)
public class AlberichViewModelTest {
    /**
     * Gap-filler notches of 5, 7 and 9 letters, one count per main rotor.
     */
    static final GapFiller NOTCHES = new GapFiller("ACEGI", "BDFHJLN", "ACEGIKMOQ");

    @Test
    public void startsWithTheDefaultsWhenNothingIsSaved() {
        AlberichViewModel model = new AlberichViewModel(RuntimeEnvironment.getApplication());
        // With nothing saved there is exactly one network, and it is read here for its id.
        KeyNetwork network = model.currentSettings().networks.get(0);
        assertEquals("My network", network.name);
        // The defaults, and the one network (p50, p51) active.
        assertEquals(new AlberichUiState(null, null, null, null, null, null, 0, List.of(network), network.id, -1, 134217727 & ~(3 << 17)),
                model.currentSettings());
        // At start the state view holds the same value as currentSettings.
        assertEquals(model.currentSettings(), model.getStateView().getValue());
        // A sheet imported on the first start goes into that network, and its sheet can be cleared.
        model.generateMonthSheet(2025, 2);
        // Confirming the generated February 2025 sheet files it under the only network, and
        // importDone reports that network's name.
        model.confirmPendingSheetImport();
        assertEquals("My network", model.importDone.getValue());
        model.clearActiveNetworkSheet();
        assertNull(model.findCurrentSheet().sheet);
    }

    @Test
    public void settingsSavedByOneViewModelComeBackInTheNext() {
        Application app = RuntimeEnvironment.getApplication();
        // Two days (3 and 4) with no dates and no modern fields, under the Mix policy.
        KeySheet sheet = new KeySheet(3, 2025, 4, EndwalzePolicy.Mix, "ALB", List.of(
                new DefaultSlot(3, null, "B", "Beta", "I", "II", "III", "AAAA", "ABCD", "AB CD", null, null, null),
                new DefaultSlot(4, null, "B", "Gamma", "IV", "V", "VI", "BBBB", "WXYZ", "", null, null, null)));
        // Two networks, listed other first, to check that the saved order and the active id both
        // come back.
        KeyNetwork other = CodebookTools.createSheet("Other", null, 1, 0);
        KeyNetwork alpha = CodebookTools.createSheet("Alpha", null, 1, 0);
        // Message key, main mode, device role, key mode, input role, sheet, day, networks and active network
        // (the masks of the view model's reset to defaults).
        AlberichUiState modes = new AlberichUiState("QWER", MainMode.Modern, DeviceRole.Courier, KeyMode.Message,
                InputRole.Cipher, sheet, 4, List.of(other, alpha), alpha.id, -1802241, 133756927);
        // Machine p1-p14, plugboard p28, modern protocol p31, Endwalze wiring p32, notches p33, key source p43,
        // doraFree p53.
        AlberichUiState saved = AlberichUiState.copy(modes,
                "D", "IV", "V", "VI", "Gamma",
                'Q', 'W', 'E', 'R', 'C', 'D', 'E', 'B',
                "BCDE", null, null, null, null, null, null, null, null, 0, false,
                null, null, null, "AZ BY", null, false,
                "v2", "QWERTYUIOPASDFGHJKLZXCVBNM", NOTCHES, null, null, null, null, null, null,
                null, null, null, KeySource.Codebook, null, null, null, null, null,
                0, null, null, null, true, false, null, false, false, null,
                ~(0x3FFF | 1 << 27 | 1 << 30 | 1 << 31), 0x7FFFFFF & ~(1 | 1 << 10 | 1 << 20));

        AlberichViewModel first = new AlberichViewModel(app);
        first.state.setValue(saved);
        // saveSettings writes the state set just above; the second model, built on the same
        // application, must read it back.
        first.saveSettings();

        // The second model saves nothing of its own, so every value checked below comes from the
        // first model's save.
        AlberichUiState loaded = new AlberichViewModel(app).currentSettings();
        assertEquals(List.of("D", "IV", "V", "VI", "Gamma"), List.of(loaded.reflector, loaded.rotorLeft, loaded.rotorMiddle, loaded.rotorRight, loaded.rotorThin));
        // The eight characters passed to copy in order: positions left, middle, right, thin, then
        // rings in the same order.
        assertEquals("QWERCDEB", "" + loaded.positionLeft + loaded.positionMiddle + loaded.positionRight + loaded.positionThin
                + loaded.ringLeft + loaded.ringMiddle + loaded.ringRight + loaded.ringThin);
        assertEquals("BCDE", loaded.ringCode);
        // The saved positions Q, W, E, R read thin first: R, then Q, W, E.
        assertEquals("RQWE", loaded.keyCode);
        assertEquals("AZ BY", loaded.plugboard);
        // Checked against the saved value itself rather than a literal.
        assertEquals(saved.reflectorDWiring, loaded.reflectorDWiring);
        assertEquals("QWER", loaded.messageKey);
        assertEquals(MainMode.Modern, loaded.mainMode);
        assertEquals(DeviceRole.Courier, loaded.deviceRole);
        assertEquals(KeyMode.Message, loaded.keyMode);
        assertEquals(InputRole.Cipher, loaded.inputRole);
        assertEquals(KeySource.Codebook, loaded.keySource);
        // The sheet must come back equal as a whole, both days included.
        assertEquals(sheet, loaded.keySheet);
        assertEquals(4, loaded.codebookDay);
        assertEquals(alpha.id, loaded.activeNetworkId);
        // Networks return in their saved order.
        assertEquals(List.of("Other", "Alpha"), List.of(loaded.networks.get(0).name, loaded.networks.get(1).name));
        assertEquals("v2", loaded.modernProtocol);
        assertEquals("QWERTYUIOPASDFGHJKLZXCVBNM", loaded.endwalzeWiring);
        assertEquals(NOTCHES, loaded.notches);
        // Saved as true in the copy, so a default would fail here.
        assertTrue(loaded.doraFree);
        // What is not saved starts from the defaults.
        assertEquals(new AlberichUiState().timeProfile, loaded.timeProfile);
    }
}
