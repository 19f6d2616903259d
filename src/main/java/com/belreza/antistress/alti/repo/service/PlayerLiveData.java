package com.belreza.antistress.alti.repo.service;

import androidx.lifecycle.v_2;

/**
 * Holders for one player's position, duration, title, playing state and error.
 */
public final class PlayerLiveData {
    public final v_2 position = new v_2();
    public final v_2 duration = new v_2();
    public final v_2 title = new v_2();
    public final v_2 isPlaying = new v_2();
    public final v_2 error = new v_2();
}
