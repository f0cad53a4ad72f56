/*
 * These tests check how ValueHolder.readSettings turns raw machine-settings preferences into
 * LoadedSettings. edit writes straight to the storage's preferences and machine stages one
 * complete machine, so each test saves strings as they would sit on disk and then reads them
 * through the store. The cases cover no data, defaults, upper-casing, fallbacks for bad values,
 * network list limits and the doraFree flag. Repeated commits within a test pile up, so earlier
 * keys stay until overwritten.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.InputRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of ValueHolder.readSettings on the machine settings preferences. */
@RunWith(RobolectricTestRunner.class)
public class ValueHolderSettingsTest {
    final NetworkStorage storage = new NetworkStorage(RuntimeEnvironment.getApplication(), (byte) 2);
    /**
     * The store and the editors share one NetworkStorage, so what edit commits is what
     * readSettings sees.
     */
    final ValueHolder store = new ValueHolder(storage);

    SharedPreferences.Editor edit() {
        return storage.prefs.edit();
    }

    /** A complete, valid machine as the store writes it. */
    SharedPreferences.Editor machine() {
        // Several values are lower case, as in "zabc" and "ab cd", which lets the reader's
        // upper-casing be seen.
        return edit().putString("reflector_id", "B").putString("rotor_left", "I").putString("rotor_middle", "II")
                .putString("rotor_right", "III").putString("rotor_thin", "Beta")
                .putString("pos_left", "K").putString("pos_middle", "L").putString("pos_right", "M").putString("pos_thin", "N")
                .putString("ring_left", "A").putString("ring_middle", "B").putString("ring_right", "C")
                .putString("ring_code", "zabc").putString("plugboard", "ab cd");
    }

    @Test
    public void nothingSavedReadsAsNoSettings() {
        // With nothing saved the result is null, not a set of defaults.
        assertNull(store.readSettings());
    }

    @Test
    public void newerLayoutWithoutAMachineGetsTheDefaultsAndOneNetwork() {
        // One saved key is enough to get settings; the machine keys are all missing, so the config
        // is the fresh UI state's.
        edit().putString("main_mode", "Modern").commit();
        LoadedSettings read = store.readSettings();
        // The defaults are derived from a new AlberichUiState, so the test follows whatever that
        // state holds.
        MachineConfig defaults = ConfigMapper.configOf(new com.norlalio.alberich.viewmodel.AlberichUiState());
        assertEquals(defaults.reflector, read.config.reflector);
        assertEquals(defaults.ringCode, read.config.ringCode);
        assertEquals(MainMode.Modern, read.mainMode);
        assertEquals(KeySource.Manual, read.keySource);
        assertEquals(1, read.networks.size());
        assertEquals("My network", read.networks.get(0).name);
        assertEquals(read.networks.get(0).id, read.activeNetworkId);
        assertEquals("v2", read.modernProtocol);
    }

    @Test
    public void aValidMachineIsReadBackUpperCased() {
        // Lower-case reflector D wiring is saved to show it comes back upper-cased.
        machine().putString("reflector_d", "ak cm").putString("ring_thin", "Q").commit();
        LoadedSettings read = store.readSettings();
        assertEquals("B", read.config.reflector);
        assertEquals('K', read.config.posLeft);
        assertEquals('N', read.config.posThin);
        assertEquals("ZABC", read.config.ringCode);
        assertEquals("AB CD", read.config.plugboard);
        assertEquals("AK CM", read.config.reflectorD);
        // The ring code's letters 2-4 are the left, middle and right rings, so its first letter is the thin ring.
        assertEquals('Z', read.ringThin);
        assertEquals(MainMode.Traditional, read.mainMode);
    }

    @Test
    public void invalidSavedValuesFallBack() {
        // An unknown reflector drops the whole stored machine for the default one.
        machine().putString("reflector_id", "X").putString("key_source", "Sometimes").putString("key_mode", "Message")
                .putString("message_key", "ab").putString("input_role", "Cipher").putString("ring_thin", "q").commit();
        // The unknown reflector replaces the machine, while the other keys are judged one by one:
        // the unknown key source falls to Manual, and Message mode and the Cipher role are kept.
        LoadedSettings read = store.readSettings();
        assertEquals("C", read.config.reflector);
        assertEquals(KeySource.Manual, read.keySource);
        assertEquals(KeyMode.Message, read.keyMode);
        // Message mode needs a four-letter key; "AB" is dropped.
        assertEquals("", read.messageKey);
        assertEquals(InputRole.Cipher, read.inputRole);
        // The saved "q" is not what ringThin reports; with the default machine it is 'A'.
        assertEquals('A', read.ringThin);

        // Without Modern or Message mode the saved input role does not apply, and a key of letters is cut to four.
        machine().putString("key_mode", "Simple").putString("message_key", "ab-1cde").commit();
        // Editor commits add to earlier ones, so key_source, input_role and ring_thin remain from
        // the first commit, and reflector_id is back to "B", which makes the machine valid again.
        read = store.readSettings();
        assertEquals("B", read.config.reflector);
        assertEquals(InputRole.Plain, read.inputRole);
        // From "ab-1cde" the letters a, b, c, d, e are kept, giving "ABCDE", then cut to "ABCD".
        assertEquals("ABCD", read.messageKey);

        // A ring code that is not four letters drops the stored machine as well.
        machine().putString("ring_code", "AB1C").commit();
        // "AB1C" is four characters, but the digit makes it fail.
        assertEquals("C", store.readSettings().config.reflector);
    }

    @Test
    public void atMostTenNetworksAreKeptAndAnUnknownActiveIdFallsToTheFirst() {
        List networks = new ArrayList();
        // Twelve networks, two more than the reader keeps.
        for (int i = 0; i < 12; i++) {
            networks.add(CodebookTools.createSheet("Net " + i, null, 1, 0));
        }
        machine().putString("networks_json", CodebookTools.sheetsToJson(networks)).putString("active_network_id", "gone").commit();
        LoadedSettings read = store.readSettings();
        // The first ten are kept in saved order: "Net 9" sits at index 9, and "Net 10" and "Net
        // 11" are dropped.
        assertEquals(10, read.networks.size());
        assertEquals("Net 9", read.networks.get(9).name);
        // "gone" matches no saved id, so the active id becomes the first network's.
        assertEquals(((KeyNetwork) networks.get(0)).id, read.activeNetworkId);

        // A broken list reads as the one default network.
        machine().putString("networks_json", "[not json").commit();
        // Unparseable JSON gives the same single default network as no list at all.
        read = store.readSettings();
        assertEquals(1, read.networks.size());
        assertEquals("My network", read.networks.get(0).name);
    }

    @Test
    public void doraFreeComesFromTheFlagOrAFreeReflectorDWiring() {
        machine().commit();
        // With no reflector_d key and no flag, doraFree is false.
        assertFalse(store.readSettings().doraFree);
        machine().putString("reflector_d", "AB CM").commit();
        // The "AB CM" wiring alone, without the flag, makes doraFree true.
        assertTrue(store.readSettings().doraFree);
        machine().putString("reflector_d", "AK CM").putBoolean("dora_free", true).commit();
        // With the "AK CM" wiring the flag is what turns doraFree on.
        assertTrue(store.readSettings().doraFree);
    }
}
