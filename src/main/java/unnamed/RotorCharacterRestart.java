/*
 * Replays one showRotorCharacter call for a saved rotor column. Each time it is invoked it passes
 * the new composer but the same RotorVisual and flags.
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

/** Restarts showRotorCharacter with the same rotor column (tag 2). */
public final class RotorCharacterRestart implements Function2 {
    public final RotorVisual character;
    public final int changedFlags;
    public final int tag;

    public RotorCharacterRestart(RotorVisual character, int changedFlags, int tag) {
        this.character = character;
        this.changedFlags = changedFlags;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags get bit 0 set and pass through ChangedFlags.update. Only the character and the
        // composer given to invoke go to showRotorCharacter.
        CipherInputScreens.showRotorCharacter(character, (Composer) composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
