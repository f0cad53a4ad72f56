// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material OutlinedTextField in its lowered form (21 arguments): a vertical
// LinearLayout with the label's text above an EditText. The EditText is kept across runs by group
// path, so typing, focus and cursor survive; each edit by the user calls onValueChange with the
// new text. Bit 3 of the $default mask set means enabled is true. The TextFieldValue form (19 arguments) reports a
// TextFieldValue; colors (OutlinedTextFieldDefaults.colors) gives the text colour; KeyboardOptions gives the
// capitalization.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private TextFields() {
    }

    /** Holds the latest callback of a kept EditText; programmatic updates do not call it. */
    private static final class Binding implements TextWatcher {
        Function1 onValueChange;
        boolean updating;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }

    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                     TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                                     Function2 trailingIcon, Object keyboardOptions, Object supportingText, boolean singleLine, int maxLines,
                                     int minLines, Object shape, Object colors, Composer composer, int changed, int changed1,
                                     int defaults) {
        // The textStyle, leadingIcon, trailingIcon, supportingText, minLines and shape arguments
        // are dropped here, so none of them shows, unlike the Material OutlinedTextField, which
        // draws the icons and supporting text and applies the style and shape.
        field(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, readOnly, label, placeholder, keyboardOptions, singleLine,
                maxLines, colors, composer);
    }

    public static void outlinedValueField(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                          TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                                          KeyboardOptions keyboardOptions, Object supportingText, int maxLines, int minLines, Object shape,
                                          Object colors, Composer composer, int changed, int changed1, int defaults) {
        // The TextFieldValue reported back always has selection 0 in this stub, unlike the
        // Material field, which reports the user's real cursor and selection.
        Function1 onText = onValueChange == null ? null : text -> onValueChange.invoke(new TextFieldValue((String) text, 0L, 0));
        field(value == null ? "" : value.text, onText, modifier, (defaults & 8) != 0 || enabled, readOnly, label, placeholder, keyboardOptions,
                maxLines == 1, maxLines, colors, composer);
    }

    /** OutlinedTextFieldDefaults.colors: the packed colours in the lowered order (0 = default). */
    public static TextFieldColors colors(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10,
                                         long c11, long c12, long c13, Composer composer, int changed) {
        return new TextFieldColors(new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13});
    }

    private static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Function2 label,
                              Function2 placeholder, Object keyboardOptions, boolean singleLine, int maxLines, Object colors,
                              Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.FIELD);
        String path = comp.currentPath();
        UiNode labelNode = comp.collect(MeasurePolicy.VERTICAL, () -> {
            if (label != null) {
                label.invoke(comp, 0);
            }
        });
        UiNode placeholderNode = comp.collect(MeasurePolicy.VERTICAL, () -> {
            if (placeholder != null) {
                placeholder.invoke(comp, 0);
            }
        });
        comp.end(false);

        EditText edit = comp.host.fields.get(path);
        Binding binding;
        if (edit == null) {
            edit = new EditText(comp.context());
            binding = new Binding();
            edit.setTag(binding);
            edit.addTextChangedListener(binding);
            if (singleLine) {
                edit.setSingleLine(true);
            }
            comp.host.fields.put(path, edit);
        } else {
            binding = (Binding) edit.getTag();
        }
        comp.host.usedFields.add(path);
        if (edit.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) edit.getParent()).removeView(edit);
        }
        binding.onValueChange = onValueChange;
        String text = value == null ? "" : value;
        if (!text.contentEquals(edit.getText())) {
            binding.updating = true;
            edit.setText(text);
            edit.setSelection(text.length());
            binding.updating = false;
        }
        String labelText = WidgetViews.text(labelNode.views);
        // The label doubles as the hint when there is no placeholder, unlike the Material field,
        // which floats the label above the text and shows the placeholder only while the field is
        // focused and empty.
        String hint = placeholderNode.views.isEmpty() ? labelText : WidgetViews.text(placeholderNode.views);
        edit.setHint(hint);
        edit.setEnabled(enabled);
        if (keyboardOptions instanceof KeyboardOptions) {
            int caps = ((KeyboardOptions) keyboardOptions).capitalization;
            int type = android.text.InputType.TYPE_CLASS_TEXT;
            if (caps == 1) {
                type |= android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            } else if (caps == 2) {
                type |= android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            } else if (caps == 3) {
                type |= android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            }
            if (!singleLine) {
                type |= android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            edit.setInputType(type);
        }
        if (colors instanceof TextFieldColors && ((TextFieldColors) colors).textColor() != 0L) {
            edit.setTextColor(Colors.toArgb(((TextFieldColors) colors).textColor(), 0));
        }
        // In this stub a read-only field cannot take focus at all, unlike Compose, where a
        // read-only field can still be focused and its text selected and copied.
        edit.setFocusable(!readOnly);
        if (maxLines > 1 && !singleLine) {
            edit.setMaxLines(maxLines);
        }

        LinearLayout box = new LinearLayout(comp.context());
        box.setOrientation(LinearLayout.VERTICAL);
        if (!labelText.isEmpty()) {
            TextView caption = new TextView(comp.context());
            caption.setText(labelText);
            box.addView(caption);
        }
        box.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        comp.emit(box, modifier);
    }
}
