/*
 * Keeps one showSettingRow call's label pair and text, plus its changed flags, so the composer can
 * rerun that call by invoking this object with a composer.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts showSettingRow (tag 1) with the same label pair and text. */
public final class SettingRowRestart implements Function2 {
    public final int changed;
    public final int tag;
    public final Pair label;
    public final String text;

    public SettingRowRestart(int changed, int tag, Pair label, String text) {
        this.changed = changed;
        this.tag = tag;
        this.label = label;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 into changed marks the rerun as forced; the other bits carry over unchanged.
        CipherInputScreens.showSettingRow(label, text, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
