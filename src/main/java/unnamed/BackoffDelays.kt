package unnamed

/**
 * Waits before the automatic reconnect attempts 1 to 5, in ms; later attempts wait as long as the
 * fifth. The first commit names this table but does not hold its values; these are chosen here.
 */
object BackoffDelays {
    @JvmField
    val delays = longArrayOf(1000L, 2000L, 4000L, 8000L, 16000L)
}
