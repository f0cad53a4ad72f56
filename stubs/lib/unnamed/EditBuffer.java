// Stand-in for a renamed Compose text edit buffer that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class EditBuffer {
    public final GapText text = new GapText();
    public int selectionStart;
    public int selectionEnd;

    public Object composition() {
        return null;
    }

    public static final class GapText {
        public int length() {
            return 0;
        }
    }
}
