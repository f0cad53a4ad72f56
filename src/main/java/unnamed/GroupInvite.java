package unnamed;

import java.util.Base64;
import java.util.List;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * The Blitz group invite a source shows as a QR code (built by InviteFlowAction): "ALBERICH-BLITZGRP1:"
 * followed by the group (key network) id, the source's radio key as lowercase hex, the key window name
 * (H24, H4, H1), the group's name and the source radio's name, the two names as unpadded URL-safe Base64
 * of UTF-8, all joined by ':'.
 */
public final class GroupInvite {
    public static final GroupInvite INSTANCE = new GroupInvite();
    public static final String PREFIX = "ALBERICH-BLITZGRP1:";

    private GroupInvite() {
    }

    /** Whether a scanned text is a group invite: it starts, once trimmed, with the invite prefix. */
    public boolean isInvite(String text) {
        return text != null && StringsKt.trim((CharSequence) text).toString().startsWith(PREFIX);
    }

    /** The invite's fields, or null for a text that is not an invite or whose fields do not read. */
    public static Invite parse(String text) {
        if (!INSTANCE.isInvite(text)) {
            return null;
        }
        List<String> fields = StringsKt.split(StringsKt.trim((CharSequence) text).toString().substring(PREFIX.length()), new String[]{":"}, false, 0);
        if (fields.size() != 5 || StringsKt.isBlank(fields.get(0))) {
            return null;
        }
        try {
            Base64.Decoder decoder = Base64.getUrlDecoder();
            return new Invite(fields.get(0), fields.get(1), ValidityPeriod.valueOf(fields.get(2)),
                    new String(decoder.decode(fields.get(3)), Charsets.UTF_8), new String(decoder.decode(fields.get(4)), Charsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A read invite: group id, source id, key window, group name and source radio name. */
    public static final class Invite {
        public final String groupId;
        public final String sourceId;
        public final ValidityPeriod window;
        public final String groupName;
        public final String sourceName;

        public Invite(String groupId, String sourceId, ValidityPeriod window, String groupName, String sourceName) {
            this.groupId = groupId;
            this.sourceId = sourceId;
            this.window = window;
            this.groupName = groupName;
            this.sourceName = sourceName;
        }
    }
}
