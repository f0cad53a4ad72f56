// Stand-in for the renamed Compose runtime ComposerImpl internals that only the library part of
// MeshViewModelTask (kind 2: running movable content in a nested frame) uses; members as called there.
package unnamed;

public class ContentComposer {
    public ContentFrame frame = new ContentFrame();
    public ContentEpoch epochState;
    public int[] groupCounts;
    public ContentValueMap valueMap;

    public void invokeContent(Object content, Object locals, Object parameter, boolean force) {
    }
}
