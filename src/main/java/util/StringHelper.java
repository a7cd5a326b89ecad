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
}
