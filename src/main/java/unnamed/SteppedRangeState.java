package unnamed;

public final class SteppedRangeState implements ValueSource {
    public final MutableFlag state;

    public SteppedRangeState(int i) {
        // Snap to a multiple of 30 and keep a span around it.
        int i2 = (i / 30) * 30;
        // For example, 245 snaps to 240, so the span runs from 140 to 370. The lower end is
        // clamped so it never drops below 0.
        IntSpan range = RangeUtils.span(Math.max(i2 - 100, 0), i2 + 100 + 30);
        JobKey policy = JobKey.DEFAULT;
        this.state = new MutableFlag(range, policy);
        this.position = i;
    }

    public int position;

    @Override
    public Object getValue() {
        return this.state.getValue();
    }
}
