// Stand-in for a renamed Compose scope state (case 0) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public final class ScopeState {
}
