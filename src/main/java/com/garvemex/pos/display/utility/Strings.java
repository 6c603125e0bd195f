/*
 * Null-safe emptiness check, used before showing a description dialog.
 */
package com.garvemex.pos.display.utility;

public class Strings {
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
