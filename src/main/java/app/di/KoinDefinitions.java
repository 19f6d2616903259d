/*
 * Supplies Koin factory functions and coroutine-context fold functions through one class whose
 * behaviour is chosen by an integer id fixed at construction. Each of the 29 shared static
 * instances carries one id, and invoke switches on it. Ids 0 to 23 build an object from a Koin
 * Scope and a ParametersHolder, while ids 24 to 28 act as two-argument folds over CoroutineContext
 * elements. Ids 19 to 21 chain through the scope: the Room database yields ExerciseDao, which is
 * wrapped in ExerciseCoroutineDao, and several view models ask the scope for that wrapper. Checked
 * exceptions raised in any branch leave invoke unchanged through rethrowUnchecked.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import antistress.AntistressViewModel;

import app.about.AboutViewModel;
import app.exercise.data.ExerciseCoroutineDao;
import app.exercise.data.ExerciseDao;
import app.nightlight.LightBindingStub;
import app.premium.ui.SubscriptionViewModel;
import app.settings.PreferenceStore;
import app.sound.ui.SoundListViewModel;
import app.ui.language.LanguageViewModel;
import app.ui.main.SoundViewModel;
import app.ui.viewmodel.BoardingViewModel;

import com.belreza.antistress.alti.repo.db.AppDatabase;
import com.belreza.antistress.alti.repo.service.PlayerLiveData;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import exercise.ExerciseViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import onboarding.OnboardingViewModel;

import player.PlayerViewModel;

import profile.ProfileViewModel;
import nightlight.NightLightViewModel;
import reminder.ReminderViewModel;

import intrinsics.KotlinIntrinsics;

import splash.SplashViewModel;
import subscriptions.SubscriptionSheet;
import theme.ThemeViewModel;
import timer.TimerViewModel;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/**
 * Lambda(2) declares arity two to match Function2. Apart from id the instance holds no state, so
 * each static instance can be shared by every caller.
 */
public final class KoinDefinitions extends Lambda implements Function2 {
    public static final KoinDefinitions definition0 = new KoinDefinitions(0);
    public static final KoinDefinitions definition1 = new KoinDefinitions(1);
    public static final KoinDefinitions definition2 = new KoinDefinitions(2);
    public static final KoinDefinitions definition3 = new KoinDefinitions(3);
    public static final KoinDefinitions definition4 = new KoinDefinitions(4);
    public static final KoinDefinitions definition5 = new KoinDefinitions(5);
    public static final KoinDefinitions definition6 = new KoinDefinitions(6);
    public static final KoinDefinitions definition7 = new KoinDefinitions(7);
    public static final KoinDefinitions definition8 = new KoinDefinitions(8);
    public static final KoinDefinitions definition9 = new KoinDefinitions(9);
    public static final KoinDefinitions definition10 = new KoinDefinitions(10);
    public static final KoinDefinitions definition11 = new KoinDefinitions(11);
    public static final KoinDefinitions definition12 = new KoinDefinitions(12);
    public static final KoinDefinitions definition13 = new KoinDefinitions(13);
    public static final KoinDefinitions definition14 = new KoinDefinitions(14);
    public static final KoinDefinitions definition15 = new KoinDefinitions(15);
    public static final KoinDefinitions definition16 = new KoinDefinitions(16);
    public static final KoinDefinitions definition17 = new KoinDefinitions(17);
    public static final KoinDefinitions definition18 = new KoinDefinitions(18);
    public static final KoinDefinitions definition19 = new KoinDefinitions(19);
    public static final KoinDefinitions definition20 = new KoinDefinitions(20);
    public static final KoinDefinitions definition21 = new KoinDefinitions(21);
    public static final KoinDefinitions definition22 = new KoinDefinitions(22);
    public static final KoinDefinitions definition23 = new KoinDefinitions(23);
    public static final KoinDefinitions definition24 = new KoinDefinitions(24);
    public static final KoinDefinitions definition25 = new KoinDefinitions(25);
    public static final KoinDefinitions definition26 = new KoinDefinitions(26);
    public static final KoinDefinitions definition27 = new KoinDefinitions(27);
    public static final KoinDefinitions definition28 = new KoinDefinitions(28);
    /**
     * Selects the branch in both invoke and combine. In invoke, ids outside 0 to 27 reach the
     * default branch, which returns the first argument; in combine, any id other than 25 uses
     * plain plus.
     */
    public final int id;

    /**
     * The id is stored once and never changes, so an instance always runs the same branch.
     */
    public KoinDefinitions(int i) {
        super(2);
        this.id = i;
    }

    public final CoroutineContext combine(CoroutineContext.Element element, CoroutineContext acc) {
        CoroutineContext result = element;
        switch (this.id) {
            case 25: {
                KotlinIntrinsics.checkNotNullParameter(acc, "acc");
                KotlinIntrinsics.checkNotNullParameter(element, "element");
                // Drops any element already stored under the new element's key, so the new element
                // replaces it instead of appearing twice.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, result stays the bare element, so folding into an
                // empty context, or one holding only the same key, yields just the element.
                if (remaining != empty) {
                    // Keep the interceptor as the outermost element
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor present, the element is simply appended on the right
                        // of what remains.
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext left = remaining.minusKey(interceptorKey);
                        // If the interceptor was the only other element, the result pairs the new
                        // element with it; otherwise the element goes between the rest and the
                        // interceptor.
                        result = left == empty ? new CombinedContext(element, interceptor)
                                : new CombinedContext(new CombinedContext(left, element), interceptor);
                    }
                }
                return result;
            }
            default:
                // Plain plus applies the library's own merge rules for every id except 25.
                return acc.plus(element);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.id) {
                case 0: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new TimerViewModel();
                }
                case 1: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new SubscriptionViewModel();
                }
                case 2: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new ProfileViewModel();
                }
                case 3: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    // Fetches ExerciseCoroutineDao from the scope with no qualifier and no
                    // parameters, so resolution fails unless that type can be resolved there.
                    return new AntistressViewModel((ExerciseCoroutineDao) scope.get(Reflection.getOrCreateKotlinClass(ExerciseCoroutineDao.class), null, null));
                }
                case 4: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new NightLightViewModel();
                }
                case 5: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new SoundListViewModel();
                }
                case 6: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new LanguageViewModel();
                }
                case 7: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new ThemeViewModel();
                }
                case 8: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new ReminderViewModel();
                }
                case 9: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new PlayerViewModel();
                }
                case 10: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new SoundViewModel();
                }
                case 11: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    // The fully qualified name is needed because the simple name
                    // SubscriptionViewModel already refers to the imported app.premium.ui class
                    // used in case 1.
                    return new splash.SubscriptionViewModel((ExerciseCoroutineDao) scope.get(Reflection.getOrCreateKotlinClass(ExerciseCoroutineDao.class), null, null));
                }
                case 12: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new BoardingViewModel();
                }
                case 13: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new LightBindingStub();
                }
                case 14: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    // Gets its DAO wrapper from the scope in the same way as case 3.
                    return new ExerciseViewModel((ExerciseCoroutineDao) scope.get(Reflection.getOrCreateKotlinClass(ExerciseCoroutineDao.class), null, null));
                }
                case 15: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new SubscriptionSheet();
                }
                case 16: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new OnboardingViewModel();
                }
                case 17: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new SplashViewModel();
                }
                case 18: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    return new AboutViewModel();
                }
                case 19: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    Application application;
                    try {
                        // The Application must have been handed to Koin at startup. Any failure to
                        // resolve it is replaced by MissingAndroidContextException carrying setup
                        // advice, and the original exception is not attached as its cause.
                        application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    } catch (Exception e) {
                        throw new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    // The name is the database file name, so renaming it would open a new, empty
                    // database and leave the old file unused.
                    RoomDatabase.Builder<AppDatabase> d = Room.databaseBuilder(application, AppDatabase.class, "Alti-db");
                    // With migrations not required, a schema change that has no migration rebuilds
                    // the database and drops its stored rows.
                    // A downgrade also rebuilds the database instead of failing, so older builds
                    // start from empty tables.
                    d.fallbackToDestructiveMigration();
                    return (AppDatabase) d.build();
                }
                case 20: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    // Needs case 19's database to be resolvable from the same scope; the DAO comes
                    // from that database instance.
                    return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao();
                }
                case 21: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    // Wraps the scope's ExerciseDao, so this definition depends on case 20 being
                    // resolvable.
                    return new ExerciseCoroutineDao((ExerciseDao) scope.get(Reflection.getOrCreateKotlinClass(ExerciseDao.class), null, null));
                }
                case 22: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    // Before any key is created, the spec is checked to describe a 256-bit AES key
                    // in GCM mode, for encryption and decryption, with no padding. Each mismatch
                    // throws IllegalArgumentException naming the wanted and the actual value.
                    KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
                    if (spec.getKeySize() != 256) {
                        throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize()
                                + " bits");
                    }
                    if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                        throw new IllegalArgumentException("invalid block mode, want GCM got "
                                + Arrays.toString(spec.getBlockModes()));
                    }
                    // 3 is KeyProperties.PURPOSE_ENCRYPT (1) ORed with PURPOSE_DECRYPT (2), so a
                    // spec missing either purpose, or adding another, is rejected.
                    if (spec.getPurposes() != 3) {
                        throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                                + spec.getPurposes());
                    }
                    if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                                + Arrays.toString(spec.getEncryptionPaddings()));
                    }
                    // A key bound to user authentication must stay usable for at least one second
                    // after authenticating; a validity below 1 means per-operation authentication,
                    // which is refused here.
                    if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    }
                    // Create the master key in the Android key store if it is not there yet
                    synchronized (MasterKeys.class) {
                        // Holding the MasterKeys class lock makes the check for the alias and the
                        // generation of the key one step, so two threads cannot both find the
                        // alias missing and generate two keys.
                        String alias = spec.getKeystoreAlias();
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // An AndroidKeyStore instance must be loaded, with null parameters, before
                        // containsAlias can be queried.
                        keyStore.load(null);
                        // An existing key under the alias is reused rather than replaced, so data
                        // encrypted earlier with it stays readable.
                        if (!keyStore.containsAlias(alias)) {
                            try {
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                keyGenerator.init(spec);
                                keyGenerator.generateKey();
                            } catch (ProviderException e) {
                                // Provider failures from key generation become a checked
                                // GeneralSecurityException, which the outer catch then passes on
                                // unchanged through rethrowUnchecked.
                                throw new GeneralSecurityException(e.getMessage(), e);
                            }
                        }
                    }
                    String keyAlias = spec.getKeystoreAlias();
                    KotlinIntrinsics.checkNotNullExpressionValue(keyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
                    Context context;
                    try {
                        // Resolves the Application again, with the same advice-carrying failure as
                        // case 19.
                        context = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    } catch (Exception e) {
                        throw new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    // Preference names use deterministic AES-SIV, so the same name always encrypts
                    // to the same stored key and lookups work. Values use AES-GCM, where equal
                    // values need not give equal ciphertext.
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
                    EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
                    // Reading the field initializes its class
                    String marker = DeterministicAeadConfig.AES_SIV_TYPE_URL;
                    // Tink primitives must be registered before a keyset handle can produce a
                    // DeterministicAead. The AES-SIV key manager is registered only when Tink is
                    // not limited to FIPS algorithms.
                    DeterministicAeadWrapper.register();
                    if (!com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips()) {
                        AesSivKeyManager.register(true);
                    }
                    // Registers AEAD support, which the AES256_GCM value keyset needs before
                    // getPrimitive(Aead.class) can succeed.
                    AeadConfig.register();
                    Context applicationContext = context.getApplicationContext();
                    AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
                    keyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
                    // The builder needs a non-null application context to open the shared
                    // preferences file that holds the keyset.
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("need an Android context");
                    }
                    // The key-name keyset is stored in the alti_settings file under this
                    // preference name and is wrapped by the Android Keystore master key. If it is
                    // absent, build generates one from the AES256_SIV template.
                    keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "alti_settings");
                    String keyUri = "android-keystore://".concat(keyAlias);
                    if (!keyUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    keyBuilder.withMasterKeyUri(keyUri);
                    // Loads the stored keyset, or creates and saves it on first use.
                    KeysetHandle keyKeyset = keyBuilder.build().getKeysetHandle();
                    AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
                    // The value keyset lives in the same file under a separate preference name, so
                    // the two keysets never overwrite each other.
                    valueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
                    valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "alti_settings");
                    String valueUri = "android-keystore://".concat(keyAlias);
                    if (!valueUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    valueBuilder.withMasterKeyUri(valueUri);
                    // Loads or creates the value keyset in the same way as the key-name keyset.
                    KeysetHandle valueKeyset = valueBuilder.build().getKeysetHandle();
                    DeterministicAead keyCipher = (DeterministicAead) keyKeyset.getPrimitive(DeterministicAead.class);
                    Aead valueCipher = (Aead) valueKeyset.getPrimitive(Aead.class);
                    // The constructor that takes the two primitives is not public. create builds the same
                    // two keysets again from alti_settings and wraps that file with them.
                    SharedPreferences preferences = EncryptedSharedPreferences.create("alti_settings", keyAlias, context, prefKeyEncryptionScheme, prefValueEncryptionScheme);
                    // Callers receive only the PreferenceStore wrapper around the encrypted
                    // preferences.
                    return new PreferenceStore(preferences);
                }
                case 23: {
                    Scope scope = (Scope) first;
                    ParametersHolder parameters = (ParametersHolder) second;
                    KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                    KotlinIntrinsics.checkNotNullParameter(parameters, "it");
                    // Built with no dependencies from the scope.
                    return new PlayerLiveData();
                }
                case 24: {
                    String str = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    KotlinIntrinsics.checkNotNullParameter(str, "acc");
                    KotlinIntrinsics.checkNotNullParameter(element, "element");
                    // Joins element descriptions with ", ". Starting from "" with elements A then
                    // B gives "A", then "A, B", so no separator leads the text.
                    return str.length() == 0 ? element.toString() : str + ", " + element;
                }
                case 25: {
                    CoroutineContext acc = (CoroutineContext) first;
                    // Delegates to combine, which for this id puts any interceptor last.
                    return combine((CoroutineContext.Element) second, acc);
                }
                case 26: {
                    CoroutineContext acc = (CoroutineContext) first;
                    // Merges with the library's plus, with no interceptor reordering.
                    return acc.plus((CoroutineContext.Element) second);
                }
                case 27: {
                    boolean value = (Boolean) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Returns the accumulated boolean untouched, whatever the element.
                    return value;
                }
                default: {
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Passes the accumulator through for any id not listed above.
                    return first;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; writing throw here tells Java that the catch block
            // ends at this call.
            throw rethrowUnchecked(thrown);
        }
    }

    // Passes checked exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original checked exception object is thrown unchanged and unwrapped.
        throw (T) thrown;
    }
}
