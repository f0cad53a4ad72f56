package unnamed;

import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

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
}
