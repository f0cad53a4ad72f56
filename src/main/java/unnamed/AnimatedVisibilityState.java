/*
 * Holds two boolean flags as observable state, visibility (initially true) and refreshing
 * (initially false), plus a 16-slot animation vector and a frame timestamp. renderContent is the
 * composable entry point: it remembers one state holder across recompositions. While either flag
 * is true, it launches an effect keyed on this instance and passes that holder to it. When both
 * flags are false, it composes nothing in that slot.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityState {

   public final ObjectVector items;
   public final MutableState isRefreshing;
   public long lastFrameTime;
   public final MutableState isVisible;


   public AnimatedVisibilityState() {
      // The vector is backed by a freshly allocated 16-element TransitionAnimation array.
      this.items = new ObjectVector(new TransitionAnimation[16]);
      this.isRefreshing = StateFactory.mutableStateOf(Boolean.FALSE);
      this.lastFrameTime = Long.MIN_VALUE;
      this.isVisible = StateFactory.mutableStateOf(Boolean.TRUE);
   }

   public final void renderContent(int changed, Composer composer) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-318043801);
      // The dirty flags OR the caller's bits with 4 when the composer reports this instance
      // changed, else with 2. Example: changed 0 and an unchanged instance give dirty 2, so
      // shouldExecute gets a force bit of 0 and false.
      int dirty = (impl.changedInstance(this) ? 4 : 2) | changed;
      if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // On first composition the composer returns the EMPTY sentinel, so a new null-valued
         // state is created and stored. Later compositions get that same holder back, so every
         // effect lambda built below shares it.
         Object remembered = impl.rememberedValue();
         Object empty = ComposerSentinels.EMPTY;
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(null);
            impl.updateRememberedValue(remembered);
         }

         MutableState holder = (MutableState) remembered;
         // Each branch opens a replace group with its own key, so the composer treats the idle
         // branch and the effect branch as different groups.
         if (!(Boolean) this.isVisible.getValue() && !(Boolean) this.isRefreshing.getValue()) {
            impl.startReplaceGroup(-143455237);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-144841960);
            boolean changedThis = impl.changedInstance(this);
            Object effect = impl.rememberedValue();
            // The effect lambda is rebuilt when this instance changed or nothing was remembered
            // yet. Otherwise the stored lambda is reused, so it does not capture a stale instance.
            if (changedThis || effect == empty) {
               effect = new EffectLambda(holder, this, null, 5);
               impl.updateRememberedValue(effect);
            }

            Effects.LaunchedEffect(impl, (Function2) effect, this);
            impl.endReplaceGroup();
         }
      } else {
         // When shouldExecute declines, the group's previous content, including the remembered
         // holder and effect, is kept as is.
         impl.skipToGroupEnd();
      }

      // endRestartGroup can return null, and only a non-null scope gets an update block. That
      // block carries the caller's original changed value, not dirty.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TransitionRestartLambda(this, changed, 11);
      }

   }
}
