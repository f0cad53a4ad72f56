package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A key window card's click: the callback gets the window (0 the time book profile, 1 the Blitz window). */
public final class WindowChoice implements Function0 {
    public final Function1 callback;
    public final AlberichKeyTime.TimeProfile window;
    public final int tag;

    public WindowChoice(Function1 callback, AlberichKeyTime.TimeProfile window, int tag) {
        this.callback = callback;
        this.window = window;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        callback.invoke(window);
        return Unit.INSTANCE;
    }
}
