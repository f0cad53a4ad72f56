package unnamed

/**
 * Draws a random full (V3) machine key, as CodebookUtils.validate accepts it: thin rotor Beta or
 * Gamma, three different main rotors, four-letter ring and key codes, ten plugboard pairs (each
 * written low letter first), an Endwalze wiring using every letter once, and 5, 7 or 9 notches per
 * main rotor. randomBytes(n) supplies n random bytes.
 */
object V3KeyGenerator {
    private val MAIN_ROTORS = listOf("I", "II", "III", "IV", "V", "VI", "VII", "VIII")
    private val NOTCH_COUNTS = intArrayOf(5, 7, 9)

    fun generate(randomBytes: (Int) -> ByteArray): PublicKeyData {
        val random = ByteSource(randomBytes)
        val thin = if (random.nextInt(2) == 0) "Beta" else "Gamma"
        val rotors = random.shuffled(MAIN_ROTORS)
        val letters = ('A'..'Z').map { it.toString() }
        val ring = (0 until 4).joinToString("") { letters[random.nextInt(26)] }
        val keyCode = (0 until 4).joinToString("") { letters[random.nextInt(26)] }
        val plugLetters = random.shuffled(letters).take(20)
        val plugboard = (0 until 10).map { i ->
            listOf(plugLetters[2 * i], plugLetters[2 * i + 1]).sorted().joinToString("")
        }.sorted().joinToString(" ")
        val endwalze = random.shuffled(letters).joinToString("")
        val notches = (0 until 3).map {
            random.shuffled(letters).take(NOTCH_COUNTS[random.nextInt(3)]).sorted().joinToString("")
        }
        return PublicKeyData(thin, rotors[0], rotors[1], rotors[2], ring, keyCode, plugboard, endwalze,
            GapFiller(notches[0], notches[1], notches[2]))
    }

    /** Uniform numbers from the given byte source, one byte per draw with rejection of the uneven top. */
    private class ByteSource(private val randomBytes: (Int) -> ByteArray) {
        private var pool = ByteArray(0)
        private var position = 0

        fun nextInt(bound: Int): Int {
            val limit = 256 - 256 % bound
            while (true) {
                if (position >= pool.size) {
                    pool = randomBytes(64)
                    position = 0
                }
                val value = pool[position++].toInt() and 0xFF
                if (value < limit) return value % bound
            }
        }

        /** Fisher–Yates shuffle of a copy. */
        fun <T> shuffled(items: List<T>): List<T> {
            val copy = items.toMutableList()
            for (i in copy.size - 1 downTo 1) {
                val j = nextInt(i + 1)
                val swap = copy[i]
                copy[i] = copy[j]
                copy[j] = swap
            }
            return copy
        }
    }
}
