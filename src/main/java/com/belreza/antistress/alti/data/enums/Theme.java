/*
 * Three theme choices whose ids 0, 1 and 2 equal their ordinals.
 */
package com.belreza.antistress.alti.data.enums;

public enum Theme {
    AUTO_MODE(0),
    DARK_THEME(1),
    LIGHT_THEME(2);
    private final int id;

    Theme(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
