/*
 * Maps each NightLight constant's ordinal to a fixed case number starting at 1. Switch statements
 * use that number, so their numbering does not depend on the enum's declaration order.
 */
package app.nightlight;

import com.belreza.antistress.alti.data.enums.NightLight;

public abstract class NightLightSwitchMap {
    public static final int[] $SwitchMap$com$belreza$antistress$alti$data$enums$NightLight;

    static {
        // The array is sized to the enum, and any ordinal not assigned below stays 0, which
        // matches no switch case.
        int[] is = new int[NightLight.values().length];
        // Each store has its own catch, so a constant absent from the enum at run time leaves only
        // its own slot at 0 instead of failing class initialization.
        try {
            is[NightLight.NUMBER_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_5.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_9.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_11.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_13.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The odd NUMBER constants take cases 1 to 7 and the even ones take 8 to 14; for example,
        // NUMBER_2 maps to 8 and NUMBER_14 maps to 14.
        try {
            is[NightLight.NUMBER_2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_4.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_6.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_8.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_10.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_12.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[NightLight.NUMBER_14.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belreza$antistress$alti$data$enums$NightLight = is;
    }
}
