/*
 * Function1 whose kind picks one of three unrelated behaviours, with the same untyped fields cast
 * differently in each branch. Kind 0 takes a time profile, maps it to a validity window and saves
 * the window's name to state and preferences. It then updates the single network matching the
 * active network id, or calls enableOnce when there is none, and finally hands the profile to the
 * view model. Kind 1 draws a checkbox and an animated check mark on a canvas. Any other kind
 * validates a text input and fires its success callbacks at most once per shared AtomicBoolean.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TabSelectionLambda implements Function1 {

   public final int kind;
   public final Object first;
   public final Object fallbackLabel;
   public final Object predicate;
   public final State state;
   public final Object flag;
   public final Object label;
   public final Object onSelected;
   public final Object action;


   public TabSelectionLambda(Function1 first, String fallbackLabel, Function1 predicate, AtomicBoolean flag, String label, Function0 onSelected, Function1 action, MutableState state) {
      // This constructor always selects the text-validation branch, whose field names it matches.
      // It takes state last but stores it like the others.
      this.kind = 2;
      this.first = first;
      this.fallbackLabel = fallbackLabel;
      this.predicate = predicate;
      this.flag = flag;
      this.label = label;
      this.onSelected = onSelected;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      State state = this.state;
      Object action = this.action;
      Object onSelected = this.onSelected;
      Object label = this.label;
      Object flag = this.flag;
      Object predicate = this.predicate;
      Object fallbackLabel = this.fallbackLabel;
      Object first = this.first;
      switch (kind) {
         case 0: {
            // In this branch first holds the window preferences, fallbackLabel the mesh view model
            // and predicate the app view model. The state fields hold the window, entry list, UI
            // state and two holders passed to enableOnce.
            WindowPrefs windowPrefs = (WindowPrefs) first;
            NkbMeshViewModel meshModel = (NkbMeshViewModel) fallbackLabel;
            AlberichViewModel appModel = (AlberichViewModel) predicate;
            MutableState windowState = (MutableState) state;
            State entriesState = (MutableState) flag;
            State itemState = (MutableState) label;
            MutableState firstHolder = (MutableState) onSelected;
            MutableState secondHolder = (MutableState) action;
            // Ordinal 0 maps to H24, 1 to H4 and 2 to H1. Any other ordinal throws
            // NoWhenBranchMatchedException without saving anything.
            AlberichKeyTime.TimeProfile profileType = (AlberichKeyTime.TimeProfile) arg;
            // A null profile throws here before any state or preference is written.
            profileType.getClass();
            int ordinal = profileType.ordinal();
            ValidityPeriod window;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new NoWhenBranchMatchedException();
                  }

                  window = ValidityPeriod.H1;
               } else {
                  window = ValidityPeriod.H4;
               }
            } else {
               window = ValidityPeriod.H24;
            }

            // The window is stored by enum name in both the state and the "window" preference.
            windowState.setValue(window.name());
            String windowName = window.name();
            windowPrefs.getClass();
            windowName.getClass();
            SharedPreferences preferences = windowPrefs.prefs;
            preferences.getClass();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("window", windowName);
            editor.apply();
            Iterable entries = (List) entriesState.getValue();
            String selectedKey = ((AlberichUiState) itemState.getValue()).activeNetworkId;
            entries.getClass();
            selectedKey.getClass();
            // A blank active network id is treated as none, so no entry can match and the
            // enableOnce path runs.
            if (StringsKt.isBlank(selectedKey)) {
               selectedKey = null;
            }

            // Only a single entry carrying the selected key counts as a match.
            NetworkConfig match;
            if (selectedKey != null) {
               Iterator iterator = entries.iterator();
               int found = 0;
               Object candidate = null;
               // Example: ids [a, b] with key a leave candidate a at the end. Ids [a, b, a] reach
               // the second a with found set, fall through to candidate = null and stop. An empty
               // list, or one with no a, ends with found 0 and also gives null.
               while (true) {
                  if (iterator.hasNext()) {
                     Object next = iterator.next();
                     if (!Intrinsics.areEqual(((NetworkConfig) next).alberichId, selectedKey)) {
                        continue;
                     }
                     if (found == 0) {
                        found = 1;
                        candidate = next;
                        continue;
                     }
                  } else if (found != 0) {
                     break;
                  }
                  candidate = null;
                  break;
               }

               match = (NetworkConfig) candidate;
            } else {
               match = null;
            }

            // With a match but no mesh view model, nothing is updated beyond the preferences and
            // state already written.
            if (match != null) {
               if (meshModel != null) {
                  // The view model's setWindow (inlined here by R8): the roster entry whose id equals
                  // the match's gets the new window, the roster is saved, and the window name is also
                  // written to the "alberich_blitz_ui" preferences under the same "window" key.
                  meshModel.setWindow(match, window);
               }
            } else {
               CipherInputScreens.enableOnce(windowPrefs, firstHolder, secondHolder);
            }

            // This runs on every path except the unmatched-ordinal throw.
            appModel.setTimeProfile(profileType);
            return unit;
         }
         case 1: {
            // Draws the box outline and the animated check mark.
            State boxColorState = (State) first;
            // In this branch first and fallbackLabel hold the fill and border colour states,
            // predicate the border stroke, flag and label the progress and crossfade states,
            // onSelected the check stroke and action the path cache.
            State borderColorState = (State) fallbackLabel;
            StrokeStyle borderStroke = (StrokeStyle) predicate;
            State progressState = (State) flag;
            State crossfadeState = (State) label;
            StrokeStyle checkStroke = (StrokeStyle) onSelected;
            CheckPathCache pathCache = (CheckPathCache) action;
            CanvasScope scope = (CanvasScope) arg;
            long boxColor = ((ColorValue) boxColorState.getValue()).value;
            long borderColor = ((ColorValue) borderColorState.getValue()).value;
            float cornerRadius = scope.toPx(2.0F);
            float strokeWidth = borderStroke.width;
            float halfStroke = strokeWidth / 2.0F;
            // Both sides use the width from the high half of getSize, so the box is drawn square.
            float boxSize = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            boolean sameColor = ColorValue.areEqual(boxColor, borderColor);
            FillStyle fill = FillStyle.INSTANCE;
            // When fill and border colours match, one filled rounded rectangle covers the whole
            // box, with a 2 dp corner radius converted to pixels.
            if (sameColor) {
               CanvasScope.drawRoundRect(scope, boxColor, 0L,
                     (long) Float.floatToRawIntBits(boxSize) << 32
                     | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                     (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, fill,
                     226);
            } else {
               int strokeBits = Float.floatToRawIntBits(strokeWidth);
               int strokeBits1 = Float.floatToRawIntBits(strokeWidth);
               // Example: box 20 with stroke 2 fills from (2,2) at size 16 with radius max(0,
               // r-2). The border path sits at (1,1) with size 18, so its stroke of width 2 spans
               // exactly 0 to 20 and its outer edge meets the box edge.
               float innerSize = boxSize - strokeWidth * 2.0F;
               // Each pair packs a float's raw bits into a long, with x in the high 32 bits and y
               // in the low 32.
               long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
               float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
               CanvasScope.drawRoundRect(scope, boxColor, (long) strokeBits << 32 | strokeBits1 & 0xffffffffL, innerSizePacked,
                     (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                     fill, 224);
               long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
               float borderSize = boxSize - strokeWidth;
               long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
               float borderRadius = cornerRadius - halfStroke;
               CanvasScope.drawRoundRect(scope, borderColor, borderOffset, borderSizePacked,
                     (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                     borderStroke, 224);
            }

            long checkColor = ((ColorValue) state.getValue()).value;
            float progress = ((Number) progressState.getValue()).floatValue();
            float crossfade = ((Number) crossfadeState.getValue()).floatValue();
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            // Points are fractions of the width. As crossfade goes from 0 to 1, lerp moves the
            // middle point from (0.4, 0.7) to (0.5, 0.5) and the end y from 0.3 to 0.5. The tick
            // thus flattens into a straight line from (0.2, 0.5) to (0.8, 0.5).
            float midX = MathHelpers.lerp(0.4F, 0.5F, crossfade);
            float midY = MathHelpers.lerp(0.7F, 0.5F, crossfade);
            float startY = MathHelpers.lerp(0.5F, 0.5F, crossfade);
            float endY = MathHelpers.lerp(0.3F, 0.5F, crossfade);
            PathWrapper checkPath = pathCache.path;
            PathWrapper segment = pathCache.segment;
            // The cached paths are rewound before rebuilding, so each draw starts from an empty
            // path instead of appending to the previous frame's.
            checkPath.path.rewind();
            PathWrapper current = pathCache.path;
            Path movePath = current.path;
            Path linePath = current.path;
            movePath.moveTo(0.2F * width, startY * width);
            linePath.lineTo(midX * width, midY * width);
            linePath.lineTo(0.8F * width, width * endY);
            PathMeasurer measurer = pathCache.measurer;
            measurer.measure.setPath(current != null ? current.path : null, false);
            segment.path.rewind();
            // Only the first progress fraction of the measured length is copied into segment.
            // Example: progress 0.5 draws half of the tick, and progress 0 draws nothing visible.
            measurer.getSegment(0.0F, measurer.measure.getLength() * progress, segment);
            scope.drawPath(segment, checkColor, checkStroke);
            return unit;
         }
         default: {
            Function1 validator = (Function1) first;
            String fallback = (String) fallbackLabel;
            Function1 filter = (Function1) predicate;
            AtomicBoolean done = (AtomicBoolean) flag;
            String successLabel = (String) label;
            Function0 callback = (Function0) onSelected;
            Function1 handler = (Function1) action;
            MutableState labelState = (MutableState) state;
            String input = (String) arg;
            // A null input throws NullPointerException before any callback runs.
            input.getClass();
            if (!(Boolean) validator.invoke(input)) {
               // An empty fallback leaves the label as it was when validation fails.
               if (fallback.length() > 0) {
                  labelState.setValue(fallback);
               }
            } else if (filter != null) {
               // With a filter, a passing input sets the success label and runs callback only, and
               // handler is not called on this path.
               if ((Boolean) filter.invoke(input) && done.compareAndSet(false, true)) {
                  labelState.setValue(successLabel);
                  callback.invoke();
               }
            } else if (done.compareAndSet(false, true)) {
               labelState.setValue(successLabel);
               handler.invoke(input);
               callback.invoke();
            }

            return unit;
         }
      }
   }

   /**
    * General constructor used for kinds 0 and 1. Its flag and label parameters are typed State,
    * unlike the text-validation constructor.
    */
   public TabSelectionLambda(Object first, Object fallbackLabel, Object predicate, State state, State flag, State label, Object onSelected, Object action, int kind) {
      this.kind = kind;
      this.first = first;
      this.fallbackLabel = fallbackLabel;
      this.predicate = predicate;
      this.state = state;
      this.flag = flag;
      this.label = label;
      this.onSelected = onSelected;
      this.action = action;
   }
}
