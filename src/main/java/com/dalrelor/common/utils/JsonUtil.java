/*
 * Makes a single pass over the text, tracking nesting depth and whether it is inside a quoted
 * string. After each opening bracket and comma, and before each closing one, it writes a newline
 * plus four spaces per level.
 */
package com.dalrelor.common.utils;

/**
 * Indents a JSON text for the log, leaving quoted strings as they are.
 */
public class JsonUtil {

    public static String formatJson(String json) {
        StringBuilder out = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                out.append(c);
                // An escaped character is copied together with its backslash, so an escaped quote
                // does not end the string.
                if (c == '\\' && i + 1 < json.length()) {
                    out.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    out.append(c);
                    break;
                case '{':
                case '[':
                    out.append(c).append('\n');
                    // If unbalanced input drives the level below zero, indent writes nothing for
                    // that line.
                    indent(out, ++indent);
                    break;
                case '}':
                case ']':
                    out.append('\n');
                    indent(out, --indent);
                    out.append(c);
                    break;
                case ',':
                    out.append(c).append('\n');
                    indent(out, indent);
                    break;
                default:
                    // Whitespace outside strings is dropped, so the input's own layout does not
                    // mix with the new one.
                    if (!Character.isWhitespace(c)) {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    private static void indent(StringBuilder out, int level) {
        for (int i = 0; i < level; i++) {
            out.append("    ");
        }
    }
}
