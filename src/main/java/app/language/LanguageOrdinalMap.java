package app.language;

import com.belreza.antistress.alti.data.enums.Language;

/**
 * The when-branch numbers of Language used by the exercise rows: 1 to 9 for the translated
 * languages and 10 for English.
 */
public final class LanguageOrdinalMap {
    public static final int[] $SwitchMap$com$belreza$antistress$alti$data$enums$Language;

    static {
        int[] map = new int[Language.values().length];
        map[Language.SPANISH.ordinal()] = 1;
        map[Language.PORTUGUESE.ordinal()] = 2;
        map[Language.FRENCH.ordinal()] = 3;
        map[Language.RUSSIAN.ordinal()] = 4;
        map[Language.UKRAINIAN.ordinal()] = 5;
        map[Language.ITALIAN.ordinal()] = 6;
        map[Language.TURKISH.ordinal()] = 7;
        map[Language.GERMAN.ordinal()] = 8;
        map[Language.POLISH.ordinal()] = 9;
        map[Language.ENGLISH.ordinal()] = 10;
        $SwitchMap$com$belreza$antistress$alti$data$enums$Language = map;
    }

    private LanguageOrdinalMap() {
    }
}
