/*
 * Immutable record of one key-sheet day: the reflector, four rotor slots, ring and key codes, the
 * plugboard and the optional extras. Equality, hashing and text cover all thirteen fields.
 */
package unnamed;

import java.util.Objects;

/**
 * One day of a key sheet. reflectorId is the reflector (UKW) letter, "" when the sheet has none;
 * date, reflectorD (UKW-D wiring pairs), endwalzeWiring and lueckenfueller are optional (null).
 */
public final class DefaultSlot {
    public final int day;
    public final String date;
    public final String reflectorId;
    public final String rotorThin;
    public final String rotorLeft;
    public final String rotorMiddle;
    public final String rotorRight;
    public final String ringCode;
    public final String keyCode;
    public final String plugboard;
    public final String reflectorD;
    public final String endwalzeWiring;
    public final GapFiller lueckenfueller;

    /**
     * No argument is checked: an empty reflectorId or a null optional field is stored as passed,
     * and each field keeps the reference it was given.
     */
    public DefaultSlot(int day, String date, String reflectorId, String rotorThin, String rotorLeft, String rotorMiddle, String rotorRight, String ringCode, String keyCode, String plugboard, String reflectorD, String endwalzeWiring, GapFiller lueckenfueller) {
        this.day = day;
        this.date = date;
        this.reflectorId = reflectorId;
        this.rotorThin = rotorThin;
        this.rotorLeft = rotorLeft;
        this.rotorMiddle = rotorMiddle;
        this.rotorRight = rotorRight;
        this.ringCode = ringCode;
        this.keyCode = keyCode;
        this.plugboard = plugboard;
        this.reflectorD = reflectorD;
        this.endwalzeWiring = endwalzeWiring;
        this.lueckenfueller = lueckenfueller;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DefaultSlot)) {
            return false;
        }
        DefaultSlot other = (DefaultSlot) obj;
        // Objects.equals is used for every reference field, so the nullable date, reflectorD,
        // endwalzeWiring and lueckenfueller compare without a separate null check; two slots match
        // only if all thirteen fields match.
        return day == other.day && Objects.equals(date, other.date) && Objects.equals(reflectorId, other.reflectorId) && Objects.equals(rotorThin, other.rotorThin) && Objects.equals(rotorLeft, other.rotorLeft) && Objects.equals(rotorMiddle, other.rotorMiddle) && Objects.equals(rotorRight, other.rotorRight) && Objects.equals(ringCode, other.ringCode) && Objects.equals(keyCode, other.keyCode) && Objects.equals(plugboard, other.plugboard) && Objects.equals(reflectorD, other.reflectorD) && Objects.equals(endwalzeWiring, other.endwalzeWiring) && Objects.equals(lueckenfueller, other.lueckenfueller);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal slots always hash alike.
        return Objects.hash(day, date, reflectorId, rotorThin, rotorLeft, rotorMiddle, rotorRight, ringCode, keyCode, plugboard, reflectorD, endwalzeWiring, lueckenfueller);
    }

    @Override
    public String toString() {
        // String concatenation prints a null optional field as null, and prints an empty
        // reflectorId as nothing after the equals sign. For example, a sheet without a reflector
        // yields "reflectorId=, rotorThin=…".
        return "DefaultSlot(day=" + day + ", date=" + date + ", reflectorId=" + reflectorId + ", rotorThin=" + rotorThin + ", rotorLeft=" + rotorLeft + ", rotorMiddle=" + rotorMiddle + ", rotorRight=" + rotorRight + ", ringCode=" + ringCode + ", keyCode=" + keyCode + ", plugboard=" + plugboard + ", reflectorD=" + reflectorD + ", endwalzeWiring=" + endwalzeWiring + ", lueckenfueller=" + lueckenfueller + ")";
    }
}
