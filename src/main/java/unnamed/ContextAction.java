package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the manual in the browser (3 from the courier screen, 4 from the about sheet). */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int tag;

    public ContextAction(Context context, int tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        CipherInputScreens.openManual(context);
        return Unit.INSTANCE;
    }
}
