/*
 * Lists the fixed sleep-timer choices, each holding its length in milliseconds for getMillis to
 * return; OFF holds 0, and MINUTES_5 holds 5 × 60 × 1000 = 300000.
 */
package com.belreza.antistress.alti.repo.service;

public enum MediaUtils$TimerValue {
    OFF(0L),
    MINUTES_5(5 * 60 * 1000L),
    MINUTES_10(10 * 60 * 1000L),
    MINUTES_30(30 * 60 * 1000L),
    HOUR_1(60 * 60 * 1000L),
    HOURS_2(2 * 60 * 60 * 1000L),
    HOURS_3(3 * 60 * 60 * 1000L),
    HOURS_6(6 * 60 * 60 * 1000L);

    private final long millis;

    MediaUtils$TimerValue(long millis) {
        this.millis = millis;
    }

    public final long getMillis() {
        return millis;
    }
}
