package util;

/**
 * String building used by the SQL texts and the answer histories.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String concatTo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return concatTo(builder, first, second);
    }

    public static String appendMarker(String history, String marker) {
        return history + marker;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
