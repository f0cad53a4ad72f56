// Stand-in for a renamed Compose element (case 16) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public final class ValueElement {
}
