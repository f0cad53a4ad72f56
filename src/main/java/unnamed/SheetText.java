package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The texts of a key sheet copied as plain text (AlberichActions, default kind): title, subtitle, an optional
 * note, the header label, an optional footer note, three side labels, the column headers (day, reflector or
 * Endwalze, rotor order, rings, ground setting, date, plugboard), the text for a day without a reflector, the
 * formatter of a day's UKW-D line and four footer lines.
 */
public final class SheetText {
    public final String titleLine;
    public final String subtitleLine;
    public final String noteLine;
    public final String footerNote;
    public final String headerLabel;
    public final String sideLabel1;
    public final String sideLabel2;
    public final String sideLabel3;
    public final String rotorHeader;
    public final String ringLabel;
    public final String ringLabelAlt;
    public final String reflectorHeader;
    public final String ringsHeader;
    public final String rotorsHeader;
    public final String timeHeader;
    public final String timeValue;
    public final String defaultRing;
    public final Function1<String, String> labelFormatter;
    public final String footerLine1;
    public final String footerLine2;
    public final String footerLine3;
    public final String footerLine4;

    public SheetText(String titleLine, String subtitleLine, String noteLine, String footerNote, String headerLabel,
                     String sideLabel1, String sideLabel2, String sideLabel3, String rotorHeader, String ringLabel,
                     String ringLabelAlt, String reflectorHeader, String ringsHeader, String rotorsHeader, String timeHeader,
                     String timeValue, String defaultRing, Function1<String, String> labelFormatter, String footerLine1,
                     String footerLine2, String footerLine3, String footerLine4) {
        this.titleLine = titleLine;
        this.subtitleLine = subtitleLine;
        this.noteLine = noteLine;
        this.footerNote = footerNote;
        this.headerLabel = headerLabel;
        this.sideLabel1 = sideLabel1;
        this.sideLabel2 = sideLabel2;
        this.sideLabel3 = sideLabel3;
        this.rotorHeader = rotorHeader;
        this.ringLabel = ringLabel;
        this.ringLabelAlt = ringLabelAlt;
        this.reflectorHeader = reflectorHeader;
        this.ringsHeader = ringsHeader;
        this.rotorsHeader = rotorsHeader;
        this.timeHeader = timeHeader;
        this.timeValue = timeValue;
        this.defaultRing = defaultRing;
        this.labelFormatter = labelFormatter;
        this.footerLine1 = footerLine1;
        this.footerLine2 = footerLine2;
        this.footerLine3 = footerLine3;
        this.footerLine4 = footerLine4;
    }
}
