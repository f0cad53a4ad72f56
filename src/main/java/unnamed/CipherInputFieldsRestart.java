/*
 * Stores the arguments of one CipherInputScreens.CipherInputFields call so that invoke can repeat
 * the call unchanged with whatever composer it is handed.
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

/** Restarts CipherInputFields with the same arguments. */
public final class CipherInputFieldsRestart implements Function2 {
    public final boolean tabIsCipher;
    public final Function1 onSwapTab;
    public final String plaintext;
    public final String alphabet;
    /**
     * Flag word of the captured call, passed on through ChangedFlags.update each time the call is
     * repeated.
     */
    public final int i;

    public CipherInputFieldsRestart(boolean tabIsCipher, Function1 onSwapTab, String plaintext, String alphabet, int i) {
        this.tabIsCipher = tabIsCipher;
        this.onSwapTab = onSwapTab;
        this.plaintext = plaintext;
        this.alphabet = alphabet;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags before ChangedFlags.update processes them; the
        // second invoke argument is not read.
        CipherInputScreens.CipherInputFields(tabIsCipher, onSwapTab, plaintext, alphabet, (Composer) composer, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }
}
