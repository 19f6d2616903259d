/*
 * Three playback states with no fields; declaration order fixes their ordinals.
 */
package com.belreza.antistress.alti.data.enums;

public enum MusicState {
    PLAYING,
    PAUSED,
    STOPPED
}
