/*
 * Writes a theme, a language and a boarding flag through the Koin-provided PreferenceStore, then
 * builds a second store from the same Koin definition and reads all three back, so the values must
 * come from the backing file and not the first object. It then checks that no key or value name
 * appears as text in alti_settings.xml. Koin's global context must already be started, since both
 * the lookup and the root scope come from it.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.di.KoinDefinitions;
import app.settings.PreferenceStore;

import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.data.enums.Theme;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/** The encrypted settings store keeps its values across a new store and hides them on disk. */
public class SettingsStoreTest extends AppTest {

    @Test
    public void valuesSurviveANewStoreAndAreNotPlainOnDisk() throws Exception {
        PreferenceStore store = KoinJavaComponent.get(PreferenceStore.class);
        store.setTheme(Theme.DARK_THEME);
        // The language is stored with its quotes, the form getLanguage turns back into
        // Language.GERMAN.
        store.putString("language", "\"GERMAN\"");
        store.putBoolean("is_boarding_shown", true);

        // a second store built by the same definition, as a restarted app builds it
        PreferenceStore again = (PreferenceStore) new KoinDefinitions(22).invoke(
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), ParametersHolderKt.emptyParametersHolder());
        assertEquals(Theme.DARK_THEME, again.getTheme());
        assertEquals(Language.GERMAN, again.getLanguage());
        // Read through the raw prefs with a false default, so a lost value fails the test.
        assertEquals(true, again.prefs.getBoolean("is_boarding_shown", false));

        File file = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs/alti_settings.xml");
        String onDisk = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        for (String plain : new String[]{"is_boarding_shown", "language", "GERMAN", "DARK_THEME"}) {
            assertFalse(plain, onDisk.contains(plain));
        }
    }
}
