package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a content picker: 0 and 2 for an image (a QR code), 1 for a file (a key sheet). */
public final class ArrangeLambda implements Function0 {
    public final ResultLauncher launcher;
    public final int tag;

    public ArrangeLambda(ResultLauncher launcher, int tag) {
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        launcher.launch(tag == 1 ? "*/*" : "image/*");
        return Unit.INSTANCE;
    }
}
