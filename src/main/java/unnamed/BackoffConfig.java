/*
 * Stores a backoff level and its minimum: a disabled flag or a level below 23 gives 23 and 20,
 * otherwise the minimum is level minus 3, floored at 20.
 */
package unnamed;

public final class BackoffConfig {
    public int level;
    public int minLevel;
    public boolean configured;

    public final void configure(int level, boolean enabled) {
        this.configured = true;
        if (!enabled || level < 23) {
            this.level = 23;
            this.minLevel = 20;
        } else {
            this.level = level;
            this.minLevel = level - 3;
            if (this.minLevel < 20) {
                this.minLevel = 20;
            }
        }
    }
}
