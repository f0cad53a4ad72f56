/*
 * Runs CipherInputScreens.showCardContent again with the modifier, content and change bits it was
 * built with. This lets the composer redo that card body alone when its state changes.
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

/** Restarts showCardContent with the same modifier and content (tag 0). */
public final class CardRestartLambda implements Function2 {
    public final Modifier modifier;
    public final RestartableLambda content;
    public final int changed;
    public final int tag;

    public CardRestartLambda(Modifier modifier, RestartableLambda content, int changed, int tag) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the saved change bits before ChangedFlags.update, the form a
        // restarted call passes on. The second argument is ignored.
        CipherInputScreens.showCardContent(modifier, content, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
