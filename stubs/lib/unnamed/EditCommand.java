// Stand-in for a renamed Compose text edit command that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
