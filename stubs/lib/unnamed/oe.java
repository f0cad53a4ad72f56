// Stand-in for a renamed Compose UI Path (AndroidPath) that only the library part of SetupScreens draws.
package unnamed;

public final class oe {
}
