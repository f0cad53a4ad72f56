/*
 * A two-argument callable that holds five captured values and a kind code. On invoke it casts the
 * values back to their types and calls one of five composable functions, with the composer
 * argument passed along. Each branch returns Unit. The text-input constructor fixes kind at 0, the
 * layout constructor fixes it at 2, and the generic constructor takes kind from its last
 * parameter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * unusedFlags is dropped. Only flags is stored, and the kind 0 branch later passes it
     * unchanged as the final argument.
     */
    public ComposeLambdaInvoker(String text, String label, Function1 callback, Modifier modifier, Function0 content, int unusedFlags, int flags) {
        this.kind = 0;
        this.first = text;
        this.second = label;
        this.third = callback;
        this.fourth = modifier;
        this.fifth = content;
        this.flags = flags;
    }

    public ComposeLambdaInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * The modifier goes into fourth and the arrangement into first; the kind 2 branch reads the
     * same slots.
     */
    public ComposeLambdaInvoker(Modifier modifier, Arrangement arrangement, AlignmentSpec alignment, Alignment jobKey, RestartableLambda content, int flags) {
        this.kind = 2;
        this.fourth = modifier;
        this.first = arrangement;
        this.second = alignment;
        this.third = jobKey;
        this.fifth = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        int flags = this.flags;
        Unit unitResult = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        // Every kind other than 0 to 3 falls through to the sheet branch, because the generic
        // constructor accepts any int.
        switch (kind) {
            case 0: {
                String text = (String) first;
                String label = (String) second;
                Function1 callback = (Function1) third;
                Modifier modifier = (Modifier) fourth;
                Function0 content = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 0 passes a fixed 24577 to ChangedFlags.update and appends the stored flags
                // as a separate argument. Kinds 1 to 4 instead pass flags | 1 to update.
                CipherInputScreens.showTextInput(text, label, callback, modifier, content, composer, ChangedFlags.update(24577), this.flags);
                return unitResult;
            }
            case 1: {
                ReplayBlock block = (ReplayBlock) first;
                RestartableLambda header = (RestartableLambda) second;
                ScopeSlot scopeSlot = (ScopeSlot) third;
                Modifier modifier = (Modifier) fourth;
                RestartableLambda content = (RestartableLambda) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ReplayBlockView.show(block, header, scopeSlot, modifier, content, composer, ChangedFlags.update(flags | 1));
                return unitResult;
            }
            case 2: {
                Modifier modifier = (Modifier) fourth;
                Arrangement arrangement = (Arrangement) first;
                AlignmentSpec alignment = (AlignmentSpec) second;
                Alignment jobKey = (Alignment) third;
                RestartableLambda content = (RestartableLambda) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProgressIndicator.show(modifier, arrangement, alignment, jobKey, content, composer, ChangedFlags.update(flags | 1));
                return unitResult;
            }
            case 3: {
                RecordHolder records = (RecordHolder) first;
                ChartData chartData = (ChartData) second;
                ChartAxis chartAxis = (ChartAxis) third;
                ChartView chartView = (ChartView) fourth;
                Function2 content = (Function2) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChartDrawer.draw(records, chartData, chartAxis, chartView, content, composer, ChangedFlags.update(flags | 1));
                return unitResult;
            }
            default: {
                SheetState sheetState = (SheetState) first;
                SheetConfig sheetConfig = (SheetConfig) second;
                SheetSlot slot = (SheetSlot) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ChangedFlags.update(flags | 1);
                // third and fourth go through as plain Object, without the casts the other
                // captured values receive.
                SheetHost.show(sheetState, sheetConfig, this.third, this.fourth, slot, composer, changed);
                return unitResult;
            }
        }
    }
}
