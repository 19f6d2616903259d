/*
 * Holds a single shared static array of seven integers named themeAttrs.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] themeAttrs = {2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871};
}
