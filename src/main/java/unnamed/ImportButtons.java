package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The setup's key sheet import buttons in their flow row: from a file, from an image, by scanning; a time book (the
 * modern machine's time book form on) comes by scanning only.
 */
public final class ImportButtons implements Function3 {
    public final AlberichUiState settings;
    public final Function0 onImportFile;
    public final Function0 onImportImage;
    public final Function0 onImportScan;
    public final MutableState timebookMode;

    public ImportButtons(AlberichUiState settings, Function0 onImportFile, Function0 onImportImage, Function0 onImportScan, MutableState timebookMode) {
        this.settings = settings;
        this.onImportFile = onImportFile;
        this.onImportImage = onImportImage;
        this.onImportScan = onImportScan;
        this.timebookMode = timebookMode;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The time book form is the modern machine's; the traditional machine imports key sheets only.
        boolean sheetOnly = !(Boolean) timebookMode.getValue() || !ViewModeChecks.isModern(settings);
        MainScreens.filledButton(composer, 616322625, R.string.import_file, onImportFile, sheetOnly, CipherInputScreens.secondaryColors(composer));
        MainScreens.filledButton(composer, 616322626, R.string.import_image, onImportImage, sheetOnly, CipherInputScreens.secondaryColors(composer));
        MainScreens.filledButton(composer, 616322627, R.string.action_scan, onImportScan, true, CipherInputScreens.secondaryColors(composer));
        return Unit.INSTANCE;
    }
}
