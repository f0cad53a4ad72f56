/*
 * Inserts text into an editing buffer, replacing the range d..e when d is not -1 and otherwise the
 * range b..c, then places a collapsed cursor offset by newCursorPosition. Instances compare, hash
 * and print by text.g and newCursorPosition only.
 */
package unnamed;

public final class CommitTextCommand implements yl0 {
    public final li text;
    public final int newCursorPosition;
    public CommitTextCommand(String text, int newCursorPosition) {
        this(new li(text), newCursorPosition);
    }

    @Override
    public void a(zl0 buffer) {
        if (buffer.d != -1) {
            buffer.d(buffer.d, buffer.e, text.g);
        } else {
            buffer.d(buffer.b, buffer.c, text.g);
        }
        int i = buffer.b;
        int i2 = i == buffer.c ? i : -1;
        int i3 = this.newCursorPosition;
        // A positive value n counts from i2, so n = 1 places the cursor at i2. A value of zero or
        // below also subtracts the text length. Example: with i2 = 5 and "abc", n = 0 gives 2 and
        // n = -10 gives -8, which w74.d then bounds by 0 and buffer.a.c().
        int i4 = i3 > 0 ? (i2 + i3) - 1 : (i2 + i3) - text.g.length();
        int cursor = w74.d(i4, 0, buffer.a.c());
        buffer.f(cursor, cursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommitTextCommand) {
            CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
            return CipherInputScreens.d0(text.g, commitTextCommand.text.g) && newCursorPosition == commitTextCommand.newCursorPosition;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (text.g.hashCode() * 31) + newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(text.g);
        sb.append("', newCursorPosition=");
        sb.append(newCursorPosition);
        sb.append(')');
        return sb.toString();
    }

    public CommitTextCommand(li annotatedText, int newCursorPosition) {
        this.text = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }
}
