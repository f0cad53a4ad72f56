// Stand-in for a renamed AppCompat action mode that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class ActionModeSession {
}
