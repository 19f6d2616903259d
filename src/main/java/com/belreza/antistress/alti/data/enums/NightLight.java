/*
 * Numbers fourteen entries, each bundling an id, an image drawable, a raw resource returned by
 * getAnimRes and a string resource, all fixed at construction and read only through the getters.
 */
package com.belreza.antistress.alti.data.enums;

import com.belreza.antistress.alti.R;

public enum NightLight {
    /**
     * Raw resources do not follow id order: ids 1, 2 and 3 take rainbow_2, rainbow_3 and
     * rainbow_1.
     */
    NUMBER_1(1, R.drawable.id1, R.raw.rainbow_2, R.string.number_1),
    NUMBER_2(2, R.drawable.id2, R.raw.rainbow_3, R.string.number_1),
    NUMBER_3(3, R.drawable.id3, R.raw.rainbow_1, R.string.number_1),
    NUMBER_4(4, R.drawable.id4, R.raw.rainbow_4, R.string.number_1),
    NUMBER_5(5, R.drawable.id5, R.raw.red, R.string.number_1),
    NUMBER_6(6, R.drawable.id6, R.raw.red_black, R.string.number_1),

    NUMBER_7(7, R.drawable.id7, R.raw.pink, R.string.number_1),
    NUMBER_8(8, R.drawable.id8, R.raw.pink_black, R.string.number_1),

    NUMBER_9(9, R.drawable.id9, R.raw.blue, R.string.number_1),
    NUMBER_10(10, R.drawable.id10, R.raw.blue_black, R.string.number_1),


    NUMBER_11(11, R.drawable.id11, R.raw.green, R.string.number_1),
    NUMBER_12(12, R.drawable.id12, R.raw.green_black, R.string.number_1),

    NUMBER_13(13, R.drawable.id13, R.raw.yellow, R.string.number_1),
    NUMBER_14(14, R.drawable.id14, R.raw.yellow_black, R.string.number_1);

    /**
     * Equals ordinal plus one for every entry, e.g. NUMBER_5 has id 5 at ordinal 4, so inserting
     * or reordering constants breaks that link.
     */
    private final int id;
    private final int imageRes;
    private final int animRes;
    private final int stringRes;

    NightLight(int id, int imageRes, int animRes, int stringRes) {
        this.id = id;
        this.imageRes = imageRes;
        this.animRes = animRes;
        this.stringRes = stringRes;
    }

    public int getAnimRes() {
        return animRes;
    }

    public int getId() {
        return id;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
