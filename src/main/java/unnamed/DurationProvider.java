/*
 * Supplies a long duration for a given index within a scope.
 */
package unnamed;

public interface DurationProvider
{
    long durationAt(final Scope scope, final int index);
}
