package unnamed;

import java.util.Objects;

/**
 * One machine key: thin rotor (Beta or Gamma), left, middle and right rotor (I to VIII), ring code and
 * key code (four letters each, thin rotor first), plugboard pairs ("AB CD ..."), Endwalze wiring (26
 * letters) and the gap-filler notches of the three main rotors. EnigmaCodec packs it into 70 bytes;
 * sheets, timebooks and Blitz epochs store it as JSON.
 */
public final class PublicKeyData {
    public final String rotorThin;
    public final String rotorLeft;
    public final String rotorMiddle;
    public final String rotorRight;
    public final String ringCode;
    public final String keyCode;
    public final String plugboard;
    public final String endwalzeWiring;
    public final GapFiller lueckenfueller;

    public PublicKeyData(String rotorThin, String rotorLeft, String rotorMiddle, String rotorRight, String ringCode, String keyCode, String plugboard, String endwalzeWiring, GapFiller lueckenfueller) {
        this.rotorThin = rotorThin;
        this.rotorLeft = rotorLeft;
        this.rotorMiddle = rotorMiddle;
        this.rotorRight = rotorRight;
        this.ringCode = ringCode;
        this.keyCode = keyCode;
        this.plugboard = plugboard;
        this.endwalzeWiring = endwalzeWiring;
        this.lueckenfueller = lueckenfueller;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicKeyData)) {
            return false;
        }
        PublicKeyData other = (PublicKeyData) obj;
        return Objects.equals(rotorThin, other.rotorThin) && Objects.equals(rotorLeft, other.rotorLeft) && Objects.equals(rotorMiddle, other.rotorMiddle) && Objects.equals(rotorRight, other.rotorRight) && Objects.equals(ringCode, other.ringCode) && Objects.equals(keyCode, other.keyCode) && Objects.equals(plugboard, other.plugboard) && Objects.equals(endwalzeWiring, other.endwalzeWiring) && Objects.equals(lueckenfueller, other.lueckenfueller);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, endwalzeWiring, lueckenfueller);
    }

    @Override
    public String toString() {
        return "PublicKeyData(rotorThin=" + rotorThin + ", rotorLeft=" + rotorLeft + ", rotorMiddle=" + rotorMiddle + ", rotorRight=" + rotorRight + ", ringCode=" + ringCode + ", keyCode=" + keyCode + ", plugboard=" + plugboard + ", endwalzeWiring=" + endwalzeWiring + ", lueckenfueller=" + lueckenfueller + ")";
    }
}
