/*
 * Implements a three-argument function whose branch is chosen by a byte fixed at construction;
 * both branches use a stored Function0. Selector 0 calls StatusCards.filledButton with a string
 * resource and that Function0, or skips its group. Every other selector computes a size from the
 * Function0's result and produces its result through paperDescriptor.layout.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class TripleArgFunction implements Function3 {
    public final byte switching_field;
    public final Function0 factory;

    public TripleArgFunction(Function0 modifier, byte b) {
        this.switching_field = b;
        this.factory = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.switching_field;
        // Holds the flag passed to shouldExecute in case 0 and the pixel size in the default case.
        int i = 0;
        switch (b) {
            case 0:
                RowScope scope0 = (RowScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                scope0.getClass();
                // For intValue 16 the flag is 0, and for 17 it is 1. The flag and bit 0 are passed
                // to shouldExecute, and skipToGroupEnd runs when it returns false.
                if ((intValue & 17) != 16) {
                    i = 1;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, i != 0)) {
                    StatusCards.filledButton(StringResources.stringResource(R.string.simple_setup, composerImpl), EmptyModifier.INSTANCE, false, this.factory, composerImpl, 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PaperDescriptor paperDescriptor = (PaperDescriptor) p0;
                io1 constraints = (io1) p1;
                long j = ((cb0) p2).a;
                float f = ((el0) this.factory.invoke()).a;
                // When el0.b matches f against NaN, i stays 0, so no size is converted with toPx.
                if (!el0.b(f, Float.NaN)) {
                    i = paperDescriptor.toPx(f);
                }
                int iAlign = db0.f(i, j);
                ec2 placeableMeasure = constraints.A(cb0.b(j, 0, 0, iAlign, 0, 11));
                // The layout gets the a and b of the result of constraints.A, an empty map, and a
                // yb made from that result.
                return paperDescriptor.layout(placeableMeasure.a, placeableMeasure.b, MapsKt.emptyMap(), new yb(placeableMeasure, (byte) 14));
        }
    }
}
