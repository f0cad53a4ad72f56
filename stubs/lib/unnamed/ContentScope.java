// Stand-in for a renamed Compose content scope that only the library part of ComposableContentLambda
// (its default kind) passes on.
package unnamed;

public final class ContentScope {
}
