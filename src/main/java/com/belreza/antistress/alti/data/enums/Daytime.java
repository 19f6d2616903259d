/*
 * Four plain constants, morning through night, whose ordinals follow declaration order.
 */
package com.belreza.antistress.alti.data.enums;

public enum Daytime {
    MORNING,
    AFTERNOON,
    EVENING,
    NIGHT
}
