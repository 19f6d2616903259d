package languagelist;

import com.belreza.antistress.alti.data.enums.Language;

/** One row of the language list; selected marks the stored language. */
public final class LanguageItem {
    public final Language language;
    public final boolean selected;

    public LanguageItem(Language language, boolean selected) {
        this.language = language;
        this.selected = selected;
    }
}
