/*
 * Captures every argument of one CipherInputScreens.renderModeStatus call so that it can be run
 * again with the same values. The constructor only stores the UI state, the fifteen callbacks and
 * the change bits. invoke passes them back in the same order, together with the composer it is
 * handed. Nothing here reads or changes the captured values, so the repeated call receives exactly
 * the same references as the first.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts renderModeStatus with the same state, callbacks and change bits. */
public final class ModeStatusUpdate implements Function2 {
    public final AlberichUiState uiState;
    public final Function1 onPlaintextChanged;
    public final Function1 onPasteInput;
    public final Function0 onClearPlaintext;
    public final Function0 onClearAll;
    public final Function1 onMainModeChanged;
    public final Function1 onKeyModeChanged;
    public final Function1 onInputRoleChanged;
    public final Function1 onMessageKeyChanged;
    public final Function0 onRandomizeKey;
    public final Function2 onCopy;
    public final Function0 onCopyOutput;
    public final Function0 onShowQr;
    public final Function0 onScan;
    public final Function0 onRefreshKey;
    public final Function0 onOpenSetup;
    /**
     * Change bits of the original call. invoke sets bit 0 before handing them to
     * ChangedFlags.update, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;

    public ModeStatusUpdate(AlberichUiState uiState, Function1 onPlaintextChanged, Function1 onPasteInput, Function0 onClearPlaintext, Function0 onClearAll, Function1 onMainModeChanged, Function1 onKeyModeChanged, Function1 onInputRoleChanged, Function1 onMessageKeyChanged, Function0 onRandomizeKey, Function2 onCopy, Function0 onCopyOutput, Function0 onShowQr, Function0 onScan, Function0 onRefreshKey, Function0 onOpenSetup, int changed) {
        this.uiState = uiState;
        this.onPlaintextChanged = onPlaintextChanged;
        this.onPasteInput = onPasteInput;
        this.onClearPlaintext = onClearPlaintext;
        this.onClearAll = onClearAll;
        this.onMainModeChanged = onMainModeChanged;
        this.onKeyModeChanged = onKeyModeChanged;
        this.onInputRoleChanged = onInputRoleChanged;
        this.onMessageKeyChanged = onMessageKeyChanged;
        this.onRandomizeKey = onRandomizeKey;
        this.onCopy = onCopy;
        this.onCopyOutput = onCopyOutput;
        this.onShowQr = onShowQr;
        this.onScan = onScan;
        this.onRefreshKey = onRefreshKey;
        this.onOpenSetup = onOpenSetup;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The argument order must match renderModeStatus's parameter list exactly, because several
        // callbacks share a type (Function0 or Function1) and swapping two of them would still
        // compile. The second invoke argument is not used.
        CipherInputScreens.renderModeStatus(uiState, onPlaintextChanged, onPasteInput, onClearPlaintext, onClearAll, onMainModeChanged, onKeyModeChanged, onInputRoleChanged, onMessageKeyChanged, onRandomizeKey, onCopy, onCopyOutput, onShowQr, onScan, onRefreshKey, onOpenSetup, (Composer) composer, ChangedFlags.update(changed | 1));
        // Function2 must return an object, and the Kotlin Unit singleton stands for "no value".
        return Unit.INSTANCE;
    }
}
