package mediation.adapter;

public final class CodeHelper {

    private CodeHelper() {}

    // Returns a fixed value; the arguments are ignored.
    public static int computeId(boolean region, int locationId, String appId, int ecpm) {
        return 1434386730;
    }
}
