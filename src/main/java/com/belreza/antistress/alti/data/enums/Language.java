/*
 * Ties each of ten languages to a display-name string resource and a lowercase two-letter code
 * suffix, both fixed at construction and read only through the getters.
 */
package com.belreza.antistress.alti.data.enums;

import com.belreza.antistress.alti.R;

public enum Language {
    ENGLISH(R.string.english, "en"),
    SPANISH(R.string.spanish, "es"),
    PORTUGUESE(R.string.portuguese, "pt"),
    FRENCH(R.string.french, "fr"),
    RUSSIAN(R.string.russian, "ru"),
    UKRAINIAN(R.string.ukrainian, "uk"),
    ITALIAN(R.string.italian, "it"),
    TURKISH(R.string.turkish, "tr"),
    GERMAN(R.string.german, "de"),
    POLISH(R.string.polish, "pl");


    private final int stringRes;
    /**
     * Codes are all distinct two-letter lowercase values, e.g. "pt" for PORTUGUESE.
     */
    private final String suffix;

    Language(int stringRes, String suffix) {
        this.stringRes = stringRes;
        this.suffix = suffix;
    }

    public int getStringRes() {
        return stringRes;
    }

    public String getSuffix() {
        return suffix;
    }
}
