package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class EnigmaMachineTest {
    private fun machine(
        reflector: String = "B", thin: String = "Beta", rotors: List<String> = listOf("I", "II", "III"), rings: String = "AAAA",
        plugs: String = "", reflectorD: String = "", endwalze: String? = null, notches: GapFiller? = null
    ) = EnigmaMachine(reflector, thin, rotors[0], rotors[1], rotors[2], rings, plugs, reflectorD, endwalze, notches)

    @Test
    fun knownAnswerRotorsOneTwoThreeReflectorB() {
        // Beta at A with ring A next to the thin reflector B acts as the three-rotor reflector B. First letter by hand:
        // III steps to B; A -> III D, less 1 = C -> II D -> I F -> Beta C -> B thin K -> Beta back S -> I back S
        // -> II back E -> III back: E + 1 = F sits at contact 2, less 1 = B.
        assertEquals("BDZGO", machine().setPositions("AAAA").type("AAAAA"))
    }

    @Test
    fun knownAnswerRotorEight() {
        // Rotor VIII's historical wiring FKQHTLXOCBJSPDZRAMEWNIUYGV, worked through as above.
        assertEquals("WXSNKTLUFQ", machine(reflector = "C", rotors = listOf("I", "II", "VIII")).setPositions("AAAA").type("HELLOWORLD"))
    }

    @Test
    fun typingTheOutputAgainGivesTheInputBack() {
        val text = "WETTERVORHERSAGEBISKAYA"
        val cipher = machine(reflector = "C", thin = "Gamma", rotors = listOf("VI", "II", "VIII"), rings = "BMQZ", plugs = "AQ BW CE DR").setPositions("XKPL").type(text)
        assertNotEquals(text, cipher)
        assertEquals(text, machine(reflector = "C", thin = "Gamma", rotors = listOf("VI", "II", "VIII"), rings = "BMQZ", plugs = "AQ BW CE DR").setPositions("XKPL").type(cipher))
    }

    @Test
    fun theMiddleRotorStepsTwice() {
        // III turns over from V to W, II from E to F: ADU -> ADV -> AEW -> BFX (thin rotor first).
        val m = machine().setPositions("AADU")
        m.type("A")
        assertEquals("AADV", m.positions())
        m.type("A")
        assertEquals("AAEW", m.positions())
        m.type("A")
        assertEquals("ABFX", m.positions())
    }

    @Test
    fun ringAndPositionMovedTogetherKeepTheCipher() {
        assertEquals("BDZGO", machine(rings = "AAAB").setPositions("AAAB").type("AAAAA"))
    }

    @Test
    fun aPlugSwapsTheLettersOnTheWayInAndOut() {
        val plain = machine().setPositions("AAAA").type("BBBBB")
        val swapped = plain.map { if (it == 'A') 'B' else if (it == 'B') 'A' else it }.joinToString("")
        assertEquals(swapped, machine(plugs = "AB").setPositions("AAAA").type("AAAAA"))
    }

    @Test
    fun reflectorDHasNoThinRotorAndPairsTheLettersLeftOver() {
        val wiring = "AK CM DF EJ GH IN LP QR ST UV WX YZ"
        val beta = machine(reflector = "D", reflectorD = wiring).setPositions("AAAA").type("BOBOHELLO")
        assertEquals(beta, machine(reflector = "D", thin = "Gamma", reflectorD = wiring).setPositions("AAAA").type("BOBOHELLO"))
        assertEquals("BOBOHELLO", machine(reflector = "D", reflectorD = wiring).setPositions("AAAA").type(beta))
    }

    @Test
    fun theModernMachineTakesTheEndwalzeAndTheGapFillerNotches() {
        val identity = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        assertEquals("BDZGO", machine(endwalze = identity).setPositions("AAAA").type("AAAAA"))
        // With A among the right rotor's notches, the first key press also steps the middle rotor.
        val m = machine(endwalze = identity, notches = GapFiller("BDFHJ", "BDFHJ", "ACEGI")).setPositions("AAAA")
        m.type("A")
        assertEquals("AABB", m.positions())
        val wiring = "QWERTZUIOASDFGHJKPYXCVBNML"
        val cipher = machine(endwalze = wiring).setPositions("AAAA").type("HELLO")
        assertNotEquals(machine().setPositions("AAAA").type("HELLO"), cipher)
        assertEquals("HELLO", machine(endwalze = wiring).setPositions("AAAA").type(cipher))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRotorUsedTwiceIsRefused() {
        machine(rotors = listOf("I", "I", "III"))
    }
}
