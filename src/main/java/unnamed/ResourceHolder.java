/*
 * AutoCloseable base in which close just calls release, an empty hook that subclasses can
 * override; each instance keeps its owner and a new s90.
 */
package unnamed;

public abstract class ResourceHolder implements AutoCloseable {
    public final Owner owner;
    public final s90 state;
    public Object tag;

    public ResourceHolder(Owner owner, long resourceId) {
        this.owner = owner;
        this.state = new s90((byte) 5);
    }

    public void release() {
    }

    @Override
    public final void close() {
        release();
    }
}
