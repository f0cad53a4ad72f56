/*
 * Renders mode or device-role text for a selection flag, as a lambda that a composer calls with
 * itself and a changed-bits integer. The kind field picks the behaviour: kind 0 shows the modern
 * or traditional mode description, kind 1 calls CipherInputScreens.ModeInfoCard again, and any
 * other kind shows a courier or machine confirmation title. Kind 0 and the default kind skip their
 * group when the composer reports that no work is needed.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeInfoContent implements Function2 {
    public final int kind;
    public final boolean selected;

    /**
     * The int argument is not stored; kind is fixed at 1, so instances built here only re-invoke
     * ModeInfoCard.
     */
    public ModeInfoContent(boolean selected, int i) {
        this.kind = 1;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unitResult = Unit.INSTANCE;
        boolean selected = this.selected;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The group may run unless the low two bits of the changed value are exactly
                    // 2: for example 2 gives mayRun false, while 0, 1 and 3 give true.
                    boolean mayRun = (intValue & 3) != 2;
                    int flags = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, mayRun)) {
                        int groupKey;
                        int textRes;
                        // Unselected picks the traditional text and its group key; selected picks
                        // the modern text.
                        if (!selected) {
                            groupKey = -1900116803;
                            textRes = R.string.mode_info_traditional;
                        } else {
                            groupKey = -1900017758;
                            textRes = R.string.mode_info_modern;
                        }
                        Texts.text(GroupedStrings.get(composerImpl, groupKey, textRes, composerImpl, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitResult;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // The second argument is ignored here, and ModeInfoCard gets fresh changed
                    // flags built from 1.
                    CipherInputScreens.ModeInfoCard(selected, composer, ChangedFlags.update(1));
                    return unitResult;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean mayRun = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, mayRun)) {
                        // Selected shows the courier title in the accent colour; unselected shows
                        // the machine title in the plain text colour.
                        Texts.text(StringResources.stringResource(selected ? R.string.device_role_confirm_courier_title
                                : R.string.device_role_confirm_machine_title, composerImpl), null, selected ? AppPalette.accent : AppPalette.text, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitResult;
                }
        }
    }

    /**
     * The byte is never read; it only gives this constructor a different signature from the one
     * that fixes kind at 1.
     */
    public ModeInfoContent(boolean selected, int kind, byte marker) {
        this.kind = kind;
        this.selected = selected;
    }
}
