// Stand-in for a renamed Compose UI Outline that only the library part of SetupScreens (drawOutline) reads.
package unnamed;

public abstract class rj4 {
}
