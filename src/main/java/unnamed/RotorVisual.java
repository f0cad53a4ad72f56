/*
 * Value object made of a label, a text and a single position character, compared and hashed on all
 * three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RotorVisual {
    public final String label;
    public final String text;
    public final char position;

    public RotorVisual(String label, String text, char position) {
        // text must not be null, or NullPointerException is thrown, while label may be null.
        text.getClass();

        this.label = label;
        this.text = text;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RotorVisual) {
                RotorVisual other = (RotorVisual) obj;
                // Labels are compared null-safely, so two instances with null labels and equal
                // text and position are equal.
                if (Intrinsics.areEqual(this.label, other.label)
                        && Intrinsics.areEqual(this.text, other.text)
                        && this.position == other.position) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null label hashes as 0, which matches equals treating two null labels as equal.
        int hash = (((this.label == null ? 0 : this.label.hashCode()) * 31) + this.text.hashCode()) * 31;

        return Character.hashCode(this.position) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder(
                "RotorVisual(label=")
                .append(this.label)
                .append(", text=")
                .append(this.text)
                .append(", position=").append(this.position).append(")").toString();
    }
}
