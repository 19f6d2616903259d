/*
 * Five field-less constants distinguished only by identity and declaration order.
 */
package com.belreza.antistress.alti.data.enums;

public enum FragmentAction {
    SETTINGS,
    THEME,
    LANGUAGE,
    PRIVACY,
    TERMS
}
