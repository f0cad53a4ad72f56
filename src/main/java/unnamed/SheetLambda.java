package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Two-state actions of the main screen, selected by tag: 0 closes the cipher text QR code (image, letter count); 1
 * closes the key sheet QR code (image, text); 2 and 3 close the settings dialog (flag) and open the mesh radio's
 * Blitz section or its diagnostics (section stack).
 */
public final class SheetLambda implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int tag;

    public SheetLambda(MutableState first, MutableState second, int tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                first.setValue(null);
                second.setValue(0);
                break;
            case 1:
                first.setValue(null);
                second.setValue(null);
                break;
            case 2:
                first.setValue(Boolean.FALSE);
                second.setValue(CollectionsKt.listOf(BlitzDestination.INSTANCE));
                break;
            default:
                first.setValue(Boolean.FALSE);
                second.setValue(CollectionsKt.listOf(DiagnoseDestination.INSTANCE));
                break;
        }
        return Unit.INSTANCE;
    }
}
