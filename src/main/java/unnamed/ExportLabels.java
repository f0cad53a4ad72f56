/*
 * Groups the thirteen label strings that the setup export text needs into one holder of final
 * fields, so that they travel as a single value.
 */
package unnamed;

/** The labels of the machine setup export text, read from the resources once per composition. */
public final class ExportLabels {
    public final String rotors;
    public final String rings;
    public final String plugboard;
    public final String ukwd;
    public final String ewd;
    public final String ukwPrefix;
    public final String ewPrefix;
    public final String ground;
    public final String messageKey;
    public final String messageKeyEmpty;
    public final String modernNote;
    public final String modernAuto;
    public final String notches;

    /**
     * Arguments are assigned in the order of the fields, and every one is a String, so two swapped
     * arguments still compile and put the wrong label in the export.
     */
    public ExportLabels(String rotors, String rings, String plugboard, String ukwd, String ewd, String ukwPrefix, String ewPrefix, String ground,
            String messageKey, String messageKeyEmpty, String modernNote, String modernAuto, String notches) {
        this.rotors = rotors;
        this.rings = rings;
        this.plugboard = plugboard;
        this.ukwd = ukwd;
        this.ewd = ewd;
        this.ukwPrefix = ukwPrefix;
        this.ewPrefix = ewPrefix;
        this.ground = ground;
        this.messageKey = messageKey;
        this.messageKeyEmpty = messageKeyEmpty;
        this.modernNote = modernNote;
        this.modernAuto = modernAuto;
        this.notches = notches;
    }
}
