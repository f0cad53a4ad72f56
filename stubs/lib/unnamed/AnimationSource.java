// Stand-in for the Compose AnimatedContent transition scope that only the library part of PayloadTypeValidator uses (cases 20, 21); members as called there.
package unnamed;

public final class AnimationSource {
}
