/*
 * Wraps a composable function object so it can be called as a Function2, 3, 4, 5 or 7 and take
 * part in restartable recomposition. Each invoke unboxes changed and forwards to a typed method.
 * That method opens a restart group under key and records the current scope. It then ORs in this
 * wrapper's changed bits for the slot after the value arguments and calls content with the same
 * arguments plus the composer and flags. Finally it closes the group and, if a scope comes back,
 * sets an update block that calls this wrapper again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class RestartableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, Function7<Object, Boolean, Object, Object, Object, ComposerImpl, Integer, Object> {

    /**
     * Key for the restart group opened on every call.
     */
    public final int key;

    /**
     * When false, recordRestartScope does nothing and neither scope field is touched.
     */
    public final boolean trackScopes;

    /**
     * The typed methods cast this object to the arity they need, so it must implement the matching
     * FunctionN interface for every entry point used.
     */
    public Object content;

    public ScopeUpdateScope currentRestartScope;

    public ArrayList pendingScopes;

    public RestartableLambda(int key, boolean trackScopes, kotlin.Function composeContent) {
        this.key = key;
        this.trackScopes = trackScopes;
        content = composeContent;
    }

    public final void recordRestartScope(Composer composer) {
        if (trackScopes) {
            ScopeUpdateScope scope = ((ComposerImpl) composer).currentScope();
            if (scope != null) {
                // The scope's flags gain bit 0 whether it ends up as current or pending.
                scope.flags |= 1;
                ScopeUpdateScope current = currentRestartScope;
                // The current slot is reused when it is empty, invalid, the same scope, or a scope
                // with the same owner; otherwise the new scope goes to the pending list.
                if (current == null || !current.isValid() || current == scope || Intrinsics.areEqual(current.owner, scope.owner)) {
                    currentRestartScope = scope;
                    return;
                }
                ArrayList pending = pendingScopes;
                if (pending == null) {
                    pendingScopes = new ArrayList();
                    pendingScopes.add(scope);
                } else {
                    int size = pending.size();
                    for (int i = 0; i < size; i++) {
                        ScopeUpdateScope other = (ScopeUpdateScope) pending.get(i);
                        // The first pending entry that is null, invalid, identical or owned by the
                        // same owner is overwritten. The list grows only when no entry can be
                        // reused.
                        if (other == null || !other.isValid() || other == scope || Intrinsics.areEqual(other.owner, scope.owner)) {
                            pending.set(i, scope);
                            return;
                        }
                    }
                    pending.add(scope);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, ComposerImpl composer, Integer changed) {
        // The Function7 form receives changed as an Integer; the other invoke forms unbox it
        // through Number.
        return invokeWithFiveArgs(first, flag, second, third, fourth, composer, changed.intValue());
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        return invokeComposable(changed, composer);
    }

    public final Object invokeComposable(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(key);
        recordRestartScope(composerImpl);
        // This wrapper's own change state goes into slot 0. It uses bitsForSlot(2, 0) when the
        // composer reports this instance changed and bitsForSlot(1, 0) otherwise, ORed into the
        // caller's bits.
        int flags = changed | (composerImpl.changed(this) ? ChangedFlags.bitsForSlot(2, 0) : ChangedFlags.bitsForSlot(1, 0));
        Object content = this.content;
        content.getClass();
        // The arity is checked before the cast; the other entry points make the same check with 3,
        // 4, 5 and 7.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(content, 2);
        Object result = ((Function2) content).invoke(composerImpl, flags);
        ScopeUpdateScope nextScope = composerImpl.endRestartGroup();
        if (nextScope != null) {
            // endRestartGroup returns a scope only when this group can be rerun; the update block
            // then reinvokes the two-argument invoke on this wrapper.
            nextScope.updateBlock = new InvokeReference(2, this, RestartableLambda.class, "invoke",
                    "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        return invokeWithArg(arg, (Composer) composerArg, changed);
    }

    public final Object invokeWithArg(Object arg, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(this.key);
        recordRestartScope(composerImpl);
        int flags;
        if (composerImpl.changed(this)) {
            flags = ChangedFlags.bitsForSlot(2, 1) | changed;
        } else {
            flags = ChangedFlags.bitsForSlot(1, 1) | changed;
        }
        Object content = this.content;
        this.content.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(content, 3);
        Object result = ((Function3) content).invoke(arg, composerImpl, flags);
        ScopeUpdateScope nextScope = composerImpl.endRestartGroup();
        if (nextScope != null) {
            // The rerun block captures the caller's original changed value and arg, not the flags
            // that include this wrapper's bits. The other typed methods do the same.
            nextScope.updateBlock = new RecomposeScope4(changed, 3, this, arg);
        }

        return result;
    }

    @Override
    public final Object invoke(Object first, Object second, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        return invokeWithTwoValues(first, second, composer, changed);
    }

    public final Object invokeWithTwoValues(Object first, Object second, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(key);
        recordRestartScope(composerImpl);
        // Slot 2 follows the two value arguments.
        int flags = (composerImpl.changed(this) ? ChangedFlags.bitsForSlot(2, 2) : ChangedFlags.bitsForSlot(1, 2)) | changed;
        Object composable = this.content;
        this.content.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(composable, 4);
        Object result = ((Function4) composable).invoke(first, second, composerImpl, flags);
        ScopeUpdateScope nextScope = composerImpl.endRestartGroup();
        if (nextScope != null) {
            nextScope.updateBlock = new RecomposeScope2(this, first, second, changed);
        }
        return result;
    }

    @Override
    public final Object invoke(Object source, Object first, Object second, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        return invokeWithTwoArgs(source, first, second, composer, changed);
    }

    public final Object invokeWithTwoArgs(Object source, Object first, Object second, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(key);
        recordRestartScope(composerImpl);
        // Slot 3 follows the three value arguments: source, first and second.
        int flags = (composerImpl.changed(this) ? ChangedFlags.bitsForSlot(2, 3) : ChangedFlags.bitsForSlot(1, 3)) | changed;
        Object content = this.content;
        content.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(content, 5);
        Object result = ((Function5) content).invoke(source, first, second, composerImpl, flags);
        ScopeUpdateScope nextScope = composerImpl.endRestartGroup();
        if (nextScope != null) {
            nextScope.updateBlock = new RecomposeScope3(this, source, first, second, changed, 3);
        }
        return result;
    }

    public final Object invokeWithFiveArgs(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(this.key);
        this.recordRestartScope(composerImpl);
        int flags;
        if (composerImpl.changed(this)) {
            // Slot 5 follows the five value arguments, flag included.
            flags = changed | ChangedFlags.bitsForSlot(2, 5);
        } else {
            flags = changed | ChangedFlags.bitsForSlot(1, 5);
        }
        Object content = this.content;
        this.content.getClass();
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(content, 7);
        Object result = ((Function7) content).invoke(first, flag, second, third, fourth, composerImpl, flags);
        ScopeUpdateScope nextScope = composerImpl.endRestartGroup();
        if (nextScope != null) {
            nextScope.updateBlock = new RecomposeScope5(this, first, flag, second, third, fourth, changed);
        }

        return result;
    }


}
