/*
 * Marker interface that adds no members to MarkerBase.
 */
package unnamed;

public interface NodeMarker extends MarkerBase
{
}
