/*
 * Checks strings against a precompiled pattern and pretty-prints JSON by breaking lines after each
 * opener and comma and before each closer, indenting by nesting depth. Formatting works character
 * by character. Braces, brackets and commas inside quoted strings are handled like structural
 * ones, and existing whitespace is kept.
 */
package app.json;

import java.util.regex.Pattern;

import app.codec3.StringDecoder;

/**
 *
 JSON格式化
 */
public class JsonFormatter {

    /**
     * Compiled once at class load from the string that StringDecoder produces.
     */
    private static final Pattern PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{-22, 19, -100, 83, -64, 79, -60, 72, -56, 83,
            -64, 79, -60, 71, -46, 79, -60, 71, -58, 79, -57, 75, -56, 86, -39, 72, -99, 4, -114, 20, -101, 18, -117,
            19, -100, 96, -124, 22, -115, 90, -103, 65, -21, 26, -54, 17, -109, 19, -99, 21, -110, 6, -97, 31, -111, 22,
            -23, 16, -114, 27, -99, 4, -17, 11, -103, 2, -43, 22, -50, 100, -107, 69, -98, 28, -100, 18, -102, 29, -119,
            16, -112, 30, -103, 102, -97, 123, -99, 4, -100, 19, -17, 11, -103, 2, -23, 64, -123, 23, -121, 70, -24, 21,
            -99, 64, -121, 70, -17, 11, -103, 2, -23, 64, -123, 23, -121, 70, -56, 19, -17, 11, -103, 2, -43, 22, -50,
            100, -107, 69, -98, 28, -100, 18, -103, 102, -97, 103, -102, 18, -98, 19, -17, 11, -103, 2, -43, 22, -50,
            102, -17, 11, -103, 2, -43, 22, -50, 22, -23, 64, -124, 23, -126, 10, -55, 18, -117, 96, -124, 22, -115, 90,
            -103, 65, -23, 103, -102, 96, -43, 22, -50, 102, -49, 9, -104, 13, -55, 18, -100, 1, -17, 11, -103, 2, -23,
            64, -123, 23, -128, 70, -99, 4, -100, 19, -101, 4, -99, 71, -100, 20, -17, 11, -103, 2, -43, 22, -50, 100,
            -107, 69, -98, 28, -100, 18, -102, 0, -117, 1, -12, 29, -119, 16, -112, 23, -111, 24, -103, 102, -97, 18,
            -97, 20, -117, 18, -112}, new byte[]{-76, 59}));

    public static boolean isValid(String json) {
        // The whole string must match; a null argument throws NullPointerException from
        // Pattern.matcher.
        return PATTERN.matcher(json).matches();
    }

    /**
     * JSON 格式换行缩进.
     *
     * @param json the Json style string
     * @return the Json style string with pretty print
     */
    public static String format(String json) {
        if (json == null) {
            // Null input gives an empty string rather than an exception.
            return "";
        }

        StringBuilder result = new StringBuilder();
        int curlyBracketDepth = 0;
        for (int i = 0; i < json.length(); i++) {
            char ch = json.charAt(i);
            // Indentation is added just before the first character of each new line, using the
            // current depth. result cannot be empty here, because a positive depth means an opener
            // was already appended.
            if (curlyBracketDepth > 0 && '\n' == result.charAt(result.length() - 1)) {
                result.append(indent(curlyBracketDepth));
            }
            switch (ch) {
                case '{':
                case '[':
                    result.append(ch).append("\n");
                    // Braces and brackets share one depth counter.
                    curlyBracketDepth+=1;
                    break;
                case '}':
                case ']':
                    // Depth is reduced before indenting, so a closer lines up with its opener's
                    // line. Example: {"a":1} becomes "{", then six spaces and "a":1, then "}" on
                    // three lines. An unmatched closer drives depth negative, which indents by
                    // nothing.
                    result.append("\n").append(indent(curlyBracketDepth -= 1)).append(ch);
                    break;
                case ',':
                    result.append(ch).append("\n");
                    break;
                default:
                    result.append(ch);
            }
        }
        return result.toString();
    }

    // 每级缩进6个空格
    public static String indent(int number) {
        // Zero or a negative number yields an empty string.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < number; i++) {
            result.append("      ");
        }
        return result.toString();
    }
}
