package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The generate button: a time book (time book form on) or a key sheet, for the chosen year and month. */
public final class ProfileGenerate implements Function0 {
    public final Function2 onGenerateTimebook;
    public final Function2 onGenerateSheet;
    public final MutableState timebookMode;
    public final MutableState year;
    public final MutableState month;

    public ProfileGenerate(Function2 onGenerateTimebook, Function2 onGenerateSheet, MutableState timebookMode, MutableState year, MutableState month) {
        this.onGenerateTimebook = onGenerateTimebook;
        this.onGenerateSheet = onGenerateSheet;
        this.timebookMode = timebookMode;
        this.year = year;
        this.month = month;
    }

    @Override
    public Object invoke() {
        ((Boolean) timebookMode.getValue() ? onGenerateTimebook : onGenerateSheet).invoke(year.getValue(), month.getValue());
        return Unit.INSTANCE;
    }
}
