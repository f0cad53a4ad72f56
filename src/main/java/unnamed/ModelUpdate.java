package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's view-model lambdas over the two-argument shape, selected by tag: 0 generates the time book of a
 * year and month; 1 the OK of the import-done dialog; 2 the import button and 3 the cancel button of the dialog of a
 * key sheet waiting for import; 4 and 5 restart ShowMeshDetails.
 */
public final class ModelUpdate implements Function2, Function0, kotlin.jvm.internal.FunctionBase {
    public final AlberichViewModel model;
    public final int changed;
    public final int tag;

    public ModelUpdate(AlberichViewModel model, int tag) {
        this(model, 0, tag);
    }

    public ModelUpdate(AlberichViewModel model, int changed, int tag) {
        this.model = model;
        this.changed = changed;
        this.tag = tag;
    }

    /** The dialog buttons' action. */
    @Override
    public Object invoke() {
        switch (tag) {
            case 1:
                model.consumeImportDone();
                break;
            case 2:
                model.confirmPendingSheetImport();
                break;
            default:
                model.cancelPendingSheetImport();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (tag) {
            case 0:
                model.generateTimebook(((Number) first).intValue(), ((Number) second).intValue());
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 3: {
                int label = tag == 1 ? R.string.action_ok : tag == 2 ? R.string.import_confirm : R.string.action_cancel;
                MainScreens.textButton((ComposerImpl) first, 1525404161 + tag, label, this, true);
                return Unit.INSTANCE;
            }
            default:
                CipherInputScreens.ShowMeshDetails(model, (Composer) first, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /** As composable content it takes the composer and the change bits; as an action it takes nothing. */
    @Override
    public int getArity() {
        return 2;
    }
}
