package unnamed;

import com.norlalio.alberich.codebook.EndwalzePolicy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes key sheets as JSON ("format": "alberich-codebook") and finds their days. */
public final class ValidityChecker {
    private ValidityChecker() {
    }

    /**
     * Reads a sheet in either day form: objects, or the compact "|" rows of an export (expanded in
     * place by CodebookTools.upgradeLegacyDays). Optional day fields that are absent or blank read as
     * null, and so does a gap filler with three blank parts, so an export reads back equal to its
     * sheet. Fails on another format, a month outside 1 to 12, an unknown Endwalze policy, no days,
     * or a missing or mistyped field.
     */
    public static ParseResult decodeSheet(JSONObject json) {
        try {
            if (!"alberich-codebook".equals(json.optString("format", "alberich-codebook"))) {
                return new ParseFailure("codebook.err.format");
            }
            CodebookTools.upgradeLegacyDays(json);
            int month = json.getInt("month");
            if (month < 1 || month > 12) {
                return new ParseFailure("codebook.err.month");
            }
            EndwalzePolicy policy = null;
            String policyCode = json.optString("endwalzePolicy", "");
            if (!policyCode.isEmpty()) {
                for (EndwalzePolicy candidate : EndwalzePolicy.values()) {
                    if (candidate.code.equals(policyCode)) {
                        policy = candidate;
                    }
                }
                if (policy == null) {
                    return new ParseFailure("codebook.err.policy");
                }
            }
            JSONArray dayArray = json.getJSONArray("days");
            List days = new ArrayList();
            for (int i = 0; i < dayArray.length(); i++) {
                JSONObject day = dayArray.getJSONObject(i);
                JSONObject gap = day.optJSONObject("lueckenfueller");
                GapFiller gapFiller = null;
                if (gap != null && !(gap.optString("left").isEmpty() && gap.optString("middle").isEmpty() && gap.optString("right").isEmpty())) {
                    gapFiller = new GapFiller(gap.optString("left"), gap.optString("middle"), gap.optString("right"));
                }
                days.add(new DefaultSlot(day.getInt("day"), optional(day, "date"), day.optString("reflectorId", ""), day.getString("rotorThin"), day.getString("rotorLeft"), day.getString("rotorMiddle"), day.getString("rotorRight"), day.getString("ringCode"), day.getString("keyCode"), day.getString("plugboard"), optional(day, "reflectorD"), optional(day, "endwalzeWiring"), gapFiller));
            }
            if (days.isEmpty()) {
                return new ParseFailure("codebook.err.noDays");
            }
            return new ParsedSheet(new KeySheet(json.optInt("formatVersion", 1), json.getInt("year"), month, policy, optional(json, "networkContext"), days));
        } catch (JSONException e) {
            return new ParseFailure("codebook.err.json");
        }
    }

    /** The sheet as JSON with full day objects (dates included), as decodeSheet reads it. */
    public static String encodeSheet(KeySheet sheet) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("format", "alberich-codebook");
        json.put("formatVersion", sheet.formatVersion);
        json.put("year", sheet.year);
        json.put("month", sheet.month);
        if (sheet.endwalzePolicy != null) {
            json.put("endwalzePolicy", sheet.endwalzePolicy.code);
        }
        if (sheet.networkContext != null) {
            json.put("networkContext", sheet.networkContext);
        }
        json.put("days", CodebookTools.daysToJson(sheet, false));
        return json.toString();
    }

    /** The entry for the given day of the month, or null when the sheet has none. */
    public static DefaultSlot dayEntry(KeySheet sheet, int day) {
        for (Object item : sheet.days) {
            if (((DefaultSlot) item).day == day) {
                return (DefaultSlot) item;
            }
        }
        return null;
    }

    /** The day a network falls back to: the sheet's first entry (1 for a sheet without days). */
    public static int defaultDay(KeySheet sheet) {
        return sheet.days.isEmpty() ? 1 : ((DefaultSlot) sheet.days.get(0)).day;
    }

    /** The day of the sheet for a calendar date, or null when the date is not on the sheet. */
    public static Integer dayForDate(KeySheet sheet, int year, int month, int dayOfMonth) {
        return sheet.year == year && sheet.month == month && dayEntry(sheet, dayOfMonth) != null ? dayOfMonth : null;
    }

    /** A sheet for the modern machine gives every day an Endwalze wiring and a gap filler. */
    public static boolean supportsModern(KeySheet sheet) {
        for (Object item : sheet.days) {
            DefaultSlot day = (DefaultSlot) item;
            if (!CodebookUtils.isEndwalzeWiring(day.endwalzeWiring) || !CodebookUtils.isGapFiller(day.lueckenfueller)) {
                return false;
            }
        }
        return true;
    }

    private static String optional(JSONObject json, String name) {
        String value = json.optString(name, "");
        return value.trim().isEmpty() ? null : value;
    }

    /**
     * The sheet is for the given month and tomorrow (seen from today) is in the next month, so the sheet for the new
     * month is due.
     */
    public static boolean isMonthDue(KeySheet sheet, int year, int month) {
        if (sheet.year != year || sheet.month != month) {
            return false;
        }
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        return tomorrow.get(java.util.Calendar.YEAR) != year || tomorrow.get(java.util.Calendar.MONTH) + 1 != month;
    }
}
