/*
 * Builds a lookup from ModeKind ordinal to switch case: ordinal 1 maps to 1, ordinal 0 maps to 2,
 * and any other ordinal maps to 0.
 */
package unnamed;

public abstract class ModeKindSwitchMapHolder {

   public static final int[] $SwitchMap$unnamed$ModeKind;

   static {
      int[] map = new int[ModeKind.values().length];
      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[0] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ModeKind = map;
   }
}
