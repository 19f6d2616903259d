/*
 * Six network connection categories; declaration order fixes their ordinals 0 to 5.
 */
package com.belreza.antistress.alti.utils.extentions;

public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO,
}
