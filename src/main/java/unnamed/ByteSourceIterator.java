/*
 * Iterates a ByteSource from index 0 upward, returning one byte per nextByte call; size is read
 * once at construction, and a read past it goes to FailureReporter.reportNoSuchElement.
 */
package unnamed;

public final class ByteSourceIterator extends ByteIteratorBase {
    public final ByteSource array;
    public int index;
    public final int size;

    public ByteSourceIterator(ByteSource byteSource) {
        super(4);
        this.array = byteSource;
        this.index = 0;
        this.size = byteSource.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            return this.array.byteAt(i);
        }
        FailureReporter.reportNoSuchElement();
        return 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
