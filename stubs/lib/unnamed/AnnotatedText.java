// Stand-in for a renamed Compose AnnotatedString that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
