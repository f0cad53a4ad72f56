/*
 * Exposes the latest value of a flow as remembered state that is tied to the current owner's
 * lifecycle. It remembers four values in a fixed order: a collecting lambda built from the
 * lifecycle, minimum state STARTED, an empty context and the flow; a state holder seeded with the
 * flow's current value; a producer that pairs that lambda with the state; and an effect launcher
 * keyed on those four inputs.
 */
package unnamed;

import java.util.Arrays;

public abstract class LifecycleStateCollector {
   public static final ValueHolder collectWhenStarted(Flushable flow, Composer composer) {
      Object[] keys = new Object[4];
      keys[0] = flow;
      LocalKey lifecycleOwnerKey = LifecycleLocals.lifecycleOwner;
      LifecycleHost owner = (LifecycleHost)(((ComposerImpl)composer).consume(lifecycleOwnerKey));
      Object initialValue = flow.getValue();
      LifecycleHandle lifecycle = owner.getLifecycle();
      keys[1] = lifecycle;
      LifecycleState minState = LifecycleState.STARTED;
      keys[2] = minState;
      EmptyContext context = EmptyContext.INSTANCE;
      keys[3] = context;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // A change to the lifecycle, the minimum state (compared by ordinal), the context or the
      // flow rebuilds the collecting lambda. On first composition the EMPTY marker does the same.
      boolean invalid = composerImpl.changedInstance(lifecycle) | composerImpl.changedInt(minState.ordinal())
            | composerImpl.changedInstance(context) | composerImpl.changedInstance(flow);
      Object remembered = composerImpl.rememberedValue();
      EmptyMarker empty = ComposerConstants.EMPTY;
      if (invalid || remembered == empty) {
         SuspendLambda collector = new SuspendLambda(lifecycle, minState, context, flow, null, 4);
         composerImpl.updateRememberedValue(collector);
         remembered = collector;
      }

      SuspendFunction2 block = (SuspendFunction2)remembered;
      // This second read returns the next remembered value, the state holder. It is created only
      // once and is not rebuilt when the keys change, so it keeps its last value when the flow is
      // swapped.
      Object stateValue = composerImpl.rememberedValue();
      if (stateValue == empty) {
         stateValue = StateFactory.mutableStateOf(initialValue);
         composerImpl.updateRememberedValue(stateValue);
      }

      ValueHolder state = (ValueHolder)stateValue;
      Object[] effectKeys = Arrays.copyOf(keys, 4);
      boolean blockChanged = composerImpl.changedInstance(block);
      Object producer = composerImpl.rememberedValue();
      if (blockChanged || producer == empty) {
         producer = new ProduceStateLambda(block, state, null, 3);
         composerImpl.updateRememberedValue(producer);
      }

      SuspendFunction2 effectBlock = (SuspendFunction2)producer;
      CoroutineContext effectContext = composerImpl.coroutineContext;
      Object[] copiedKeys = Arrays.copyOf(effectKeys, effectKeys.length);
      boolean keysChanged = false;
      for (Object key : copiedKeys) {
         // Because |= does not short-circuit, changed runs for each key even after an earlier key
         // has reported a change.
         keysChanged |= composerImpl.changed(key);
      }

      Object effect = composerImpl.rememberedValue();
      if (!keysChanged && effect != empty) {
         return state;
      }
      // keys changed or nothing remembered yet: (re)start the collecting effect
      composerImpl.updateRememberedValue(new EffectLauncher(effectContext, effectBlock));
      return state;
   }
}
