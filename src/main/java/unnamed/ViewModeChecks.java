package unnamed;

import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.InputRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

/** Rules on the screen state's values. */
public final class ViewModeChecks {
    private ViewModeChecks() {
    }

    /** A message key is four letters A to Z. */
    public static boolean isValidMessageKey(String key) {
        if (key == null || key.length() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (key.charAt(i) < 'A' || key.charAt(i) > 'Z') {
                return false;
            }
        }
        return true;
    }

    /** The modern machine (Endwalze wiring and gap-filler notches). */
    public static boolean isModern(AlberichUiState state) {
        return state.mainMode == MainMode.Modern;
    }

    /** The simple key mode (toast_mode_simple): no message-key procedure. */
    public static boolean isSimpleMode(AlberichUiState state) {
        return state.keyMode == KeyMode.Simple;
    }

    /** The traditional machine with the message-key procedure (header group before the message). */
    public static boolean isMessageMode(AlberichUiState state) {
        return state.mainMode == MainMode.Traditional && state.keyMode == KeyMode.Message;
    }

    /** The modern machine can run: an Endwalze wiring of the 26 letters and a valid gap filler. */
    public static boolean isModernReady(AlberichUiState state) {
        return CodebookUtils.isEndwalzeWiring(state.endwalzeWiring) && CodebookUtils.isGapFiller(state.notches);
    }

    /** Rotors may be randomised on a machine device whose key is set by hand. */
    public static boolean canRandomizeRotors(AlberichUiState state) {
        return state.deviceRole == DeviceRole.Machine && state.keySource == KeySource.Manual;
    }

    /** The input is cipher text (received, to decrypt). */
    public static boolean isCipherInput(AlberichUiState state) {
        return state.inputRole == InputRole.Cipher;
    }

    /** The machine setup may be opened (to be mended too): the device is a machine, a courier has none. */
    public static boolean isReady(AlberichUiState state) {
        return !isCourier(state);
    }

    /** The machine can run: its setup is valid and, for the modern machine, Endwalze wiring and gap filler are set. */
    public static boolean isMachineReady(AlberichUiState state) {
        return state.errorCode != AlberichViewModel.ERROR_MACHINE && (!isModern(state) || isModernReady(state));
    }

    /** The key comes from a key sheet or a Blitz key, so the gap filler notches come with it. */
    public static boolean usesCodebook(AlberichUiState state) {
        return state.keySource != KeySource.Manual;
    }

    /** The device is a courier: it only carries letters, the machine screens are hidden. */
    public static boolean isCourier(AlberichUiState state) {
        return state.deviceRole == DeviceRole.Courier;
    }

    /** The device holds no key material (no key sheet, no time book), as a courier should. */
    public static boolean allowsCourier(AlberichUiState state) {
        return state.keySheet == null && state.timebook == null;
    }

    /** The reflector is none of the machine's reflectors B, C and D. */
    public static boolean isCustomReflector(AlberichUiState state) {
        return !MachineConfig.REFLECTORS.contains(state.reflector);
    }

    /** Endwalze policies a machine mode offers: the traditional machine the historic and mixed ones, the modern machine the permutation and mixed ones. */
    public static boolean policyMatches(EndwalzePolicy policy, MainMode mode) {
        if (policy == EndwalzePolicy.Mix) {
            return true;
        }
        return mode == MainMode.Modern ? policy == EndwalzePolicy.Permutation : policy == EndwalzePolicy.Historic || policy == EndwalzePolicy.Dora;
    }
}
