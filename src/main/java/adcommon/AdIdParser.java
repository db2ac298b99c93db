package adcommon;

/**
 * Kuaishou position ids arrive as text from the mediation config; they are numbers on the KS side.
 */
public final class AdIdParser {

    private AdIdParser() {
    }

    /**
     * The id as a number, or 0 when it is missing or not a number (callers reject 0).
     */
    public static long parseId(String slotId) {
        if (slotId == null) {
            return 0;
        }
        try {
            return Long.parseLong(slotId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseSlotId(String slotId) {
        return parseId(slotId);
    }
}
