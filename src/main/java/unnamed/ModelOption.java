package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to a view-model action without an argument, as the screens bind it to a button or a dialog's dismiss.
 * {@link #tag} selects the {@link AlberichViewModel} method:
 * 0 wipeAllCodebookSheets, 1 clearPlaintext, 2 clearAll, 3 randomizeMessageKey, 4 clearCourierLetters (main and
 * courier input), 5 rollEndwalzeWiring, 6 onReflectorDCommitted, 7 resetToDefault, 8 randomizeSettings,
 * 9 applyTodaysCodebookDay, 10 clearActiveNetworkSheet, 11 wipeAllCodebookSheets, 12 deleteActiveNetwork,
 * 13 confirmPendingSheetImport, 14 cancelPendingSheetImport, 15 consumeImportDone, 16 dismissMonthMismatch (setup
 * card), 17 consumeImportDone (closing the import-done sheet), 19 cancelPendingSheetImport (closing the pending
 * import sheet); 26 clearJournal of the mesh view model (8-argument form only).
 */
public final class ModelOption extends FunctionReferenceImpl implements Function0 {
    public final int tag;

    public ModelOption(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    /** Name and signature come from the tag. */
    public ModelOption(AlberichViewModel model, int tag) {
        super(0, model, AlberichViewModel.class, methodNameFor(tag), methodNameFor(tag) + "()V", 0);
        this.tag = tag;
    }

    // Name of the view-model method a tag refers to.
    private static String methodNameFor(int tag) {
        switch (tag) {
            case 0:
            case 11:
                return "wipeAllCodebookSheets";
            case 1:
                return "clearPlaintext";
            case 2:
                return "clearAll";
            case 3:
                return "randomizeMessageKey";
            case 4:
                return "clearCourierLetters";
            case 5:
                return "rollEndwalzeWiring";
            case 6:
                return "onReflectorDCommitted";
            case 7:
                return "resetToDefault";
            case 8:
                return "randomizeSettings";
            case 9:
                return "applyTodaysCodebookDay";
            case 10:
                return "clearActiveNetworkSheet";
            case 12:
                return "deleteActiveNetwork";
            case 13:
                return "confirmPendingSheetImport";
            case 14:
            case 19:
                return "cancelPendingSheetImport";
            case 15:
            case 17:
                return "consumeImportDone";
            case 16:
                return "dismissMonthMismatch";
            default:
                throw new IllegalArgumentException("No view-model action for tag " + tag);
        }
    }

    @Override
    public final Object invoke() {
        // Tag 26 is the mesh view model's clearJournal (the diagnostics screen's journal button).
        if (this.tag == 26) {
            ((NkbMeshViewModel) this.receiver).clearJournal();
            return Unit.INSTANCE;
        }
        AlberichViewModel model = (AlberichViewModel) this.receiver;
        switch (this.tag) {
            case 0:
            case 11:
                model.wipeAllCodebookSheets();
                break;
            case 1:
                model.clearPlaintext();
                break;
            case 2:
                model.clearAll();
                break;
            case 3:
                model.randomizeMessageKey();
                break;
            case 4:
                model.clearCourierLetters();
                break;
            case 5:
                model.rollEndwalzeWiring();
                break;
            case 6:
                model.onReflectorDCommitted();
                break;
            case 7:
                model.resetToDefault();
                break;
            case 8:
                model.randomizeSettings();
                break;
            case 9:
                model.applyTodaysCodebookDay();
                break;
            case 10:
                model.clearActiveNetworkSheet();
                break;
            case 12:
                model.deleteActiveNetwork();
                break;
            case 13:
                model.confirmPendingSheetImport();
                break;
            case 14:
            case 19:
                model.cancelPendingSheetImport();
                break;
            case 15:
            case 17:
                model.consumeImportDone();
                break;
            case 16:
                model.dismissMonthMismatch();
                break;
            default:
                throw new IllegalStateException("No view-model action for tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
