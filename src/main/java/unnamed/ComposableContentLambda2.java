/*
 * Composable content lambda: invoke takes a composer and its changed flags and, by kind, composes
 * a text button built around content with a fixed label. In every button branch only the label
 * passed to Buttons.text differs. Kind 7 instead passes content to
 * CipherInputScreens.showPolicyInfo. The two-argument constructor always yields kind 7, while the
 * three-argument one takes any kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContentLambda2 implements Function2 {

   /**
    * Chosen once at construction, it selects the branch of invoke on every call.
    */
   public final int kind;
   /**
    * Passed unchanged as the first argument of Buttons.text or of showPolicyInfo.
    */
   public final Function0 content;


   // This constructor always selects the cipher input screen (kind 7).
   public ComposableContentLambda2(Function0 content, int index) {
      this.kind = 7;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any kind outside 0 to 12, negative ones included, falls to the default branch and renders
      // the button with StaticTexts.cancel.
      int kind = this.kind;
      // fallback stays false, so shouldRender is true unless the low two bits of changed are
      // exactly 2. Example: changed 2 or 6 gives false, while changed 3 gives true with force bit
      // 1.
      boolean fallback = false;
      // Every branch returns this same Unit instance.
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            // When shouldExecute declines, the composer skips to the group end instead of
            // composing the button.
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 0 shows the ok label. Kind 8 and kind 10 are identical branches.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.ok, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 1 shows the cancel label, the same as kinds 9 and 11 and the default branch.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.cancel, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 2 shows the apply label.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.apply, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 3 shows the reset label.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.reset, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 4 shows the close label.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.close, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 5 shows the retry label.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.retry, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 6 shows the done label.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.done, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            // changedArg is still cast to Integer and null-checked on the next line, so a null or
            // non-Integer argument throws even though its value goes unused.
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The flags come from the constant 7, not from changedArg, so the caller's changed
            // bits never reach showPolicyInfo.
            int flags = ChangedFlags.update(7);
            // No shouldExecute or skipToGroupEnd check runs here, so this branch always calls
            // through to showPolicyInfo.
            CipherInputScreens.showPolicyInfo(this.content, composer, flags);
            return unit;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 8 repeats kind 0's ok button.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.ok, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 9 repeats kind 1's cancel button.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.cancel, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 10 repeats kind 0's ok button.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.ok, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 11 repeats kind 1's cancel button.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.cancel, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               // Kind 12 is the only branch that shows the save label.
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.save, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(force, shouldRender)) {
               Buttons.text(this.content, null, false, null, null, null, StaticTexts.cancel, impl, 805306368, 510);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * The byte parameter is not stored. It only gives this constructor a signature distinct from
    * the two-argument one, whose second parameter is also an int.
    */
   public ComposableContentLambda2(Function0 content, int kind, byte marker) {
      this.kind = kind;
      this.content = content;
   }
}
