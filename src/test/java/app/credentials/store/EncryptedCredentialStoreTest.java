/*
 * Installs an in-memory "AndroidKeyStore" security provider so that KeyStoreCipher can generate
 * and look up AES keys on the JVM. It then drives EncryptedCredentialStore against the real
 * SharedPreferences file the store writes. The provider maps the KeyStore and KeyGenerator
 * services to the Store and AesKeyGenerator classes. Both classes share the static KEYS map, so a
 * key generated under an alias can be fetched by that alias through the key store. The tests write
 * credentials, inspect the stored text, read them back, migrate legacy Settings values into the
 * store and remove entries.
 */
package app.credentials.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Credentials are stored AES/GCM-encrypted under a key kept in the platform key store (here a
 * small in-memory "AndroidKeyStore", which the JVM lacks), read back decrypted, migrated from the
 * legacy plain settings, and removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedCredentialStoreTest {
    private SharedPreferences prefs;
    private EncryptedCredentialStore store;

    @Before
    public void setUp() {
        // Security providers are process-wide and outlive a single test, so the provider is added
        // only once.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestKeyStoreProvider());
        }
        Application app = RuntimeEnvironment.getApplication();
        // Points the shared context holder at the test application before the store or Settings is
        // used.
        ContextHolder.setContext(app);
        // This is the same preferences file the store writes, so the test can inspect the stored
        // text directly.
        prefs = app.getSharedPreferences("CredentialStore", Context.MODE_PRIVATE);
        store = EncryptedCredentialStore.Companion.create(prefs, new KeyStoreCipher());
    }

    @Test
    public void storesReadsMigratesAndRemovesCredentials() {
        HashMap<String, byte[]> credentials = new HashMap<>();
        credentials.put("accessToken", "secret-token".getBytes(StandardCharsets.UTF_8));
        // The store returns true when the credentials were written.
        assertTrue(store.updateCredentials("sso", "prod", credentials));

        // The entry key joins service and environment with a colon, for example "sso:prod".
        String stored = prefs.getString("sso:prod", "");
        assertFalse(stored.isEmpty());
        // Neither the secret value nor the field name appears in the stored text.
        assertFalse(stored.contains("secret-token") || stored.contains("accessToken"));
        assertArrayEquals("secret-token".getBytes(StandardCharsets.UTF_8),
                store.getCredentials("sso", "prod").get("accessToken"));

        // credentials kept in plain settings by an older version move into the encrypted store
        Settings.setSettingsValue("vault", "{\"user\":\"driver\"}");
        // Reading "vault" with no environment finds the legacy JSON in Settings and returns its
        // "user" field.
        assertEquals("driver", new String(store.getCredentials("vault", null).get("user"), StandardCharsets.UTF_8));
        // After migration the legacy setting reads back empty.
        assertEquals("", Settings.getSettingsValue("vault", ""));
        // The migrated entry is kept under the bare service name, because no environment was
        // given.
        assertTrue(prefs.contains("vault"));

        store.removeCredentials("sso", "prod");
        // Removed credentials read back as an empty map, not as null.
        assertTrue(store.getCredentials("sso", "prod").isEmpty());
    }

    @Test
    public void migratingForAnEnvironmentKeepsTheDefaultCredentials() {
        // Stores default credentials for "garage" under no environment, and then puts different
        // legacy credentials for the same service in Settings.
        HashMap<String, byte[]> owner = new HashMap<>();
        owner.put("user", "owner".getBytes(StandardCharsets.UTF_8));
        assertTrue(store.updateCredentials("garage", null, owner));
        Settings.setSettingsValue("garage", "{\"user\":\"driver\"}");

        // Reading for the "prod" environment returns the legacy value "driver".
        assertArrayEquals("driver".getBytes(StandardCharsets.UTF_8), store.getCredentials("garage", "prod").get("user"));
        // The default entry still holds "owner", so migrating for an environment did not overwrite
        // it.
        assertArrayEquals("owner".getBytes(StandardCharsets.UTF_8), store.getCredentials("garage", null).get("user"));
    }

    /** The platform key store: AES keys generated under an alias and kept in memory. */
    public static final class TestKeyStoreProvider extends Provider {
        /**
         * Static and synchronized, so generator and key store instances created separately by the
         * security framework see the same keys. Keys persist across tests in the same JVM.
         */
        static final Map<String, SecretKey> KEYS = Collections.synchronizedMap(new HashMap<>());

        public TestKeyStoreProvider() {
            super("AndroidKeyStore", "1.0", "in-memory key store for tests");
            // The framework creates the classes registered by these names through reflection, so
            // each class must be public and have a no-argument constructor.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", AesKeyGenerator.class.getName());
        }
    }

    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted here, because the alias is read from it; any
            // other spec fails the cast.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // 32 random bytes give a 256-bit AES key.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // The key is registered under the alias from init, so the key store can return it
            // later.
            TestKeyStoreProvider.KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            SecretKey key = TestKeyStoreProvider.KEYS.get(alias);
            // An unknown alias yields null, which callers take to mean that no key exists yet.
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return TestKeyStoreProvider.KEYS.get(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return TestKeyStoreProvider.KEYS.containsKey(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys can be stored, because every entry is read back as a
            // SecretKeyEntry.
            TestKeyStoreProvider.KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
        }

        @Override
        public void engineDeleteEntry(String alias) {
            TestKeyStoreProvider.KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(TestKeyStoreProvider.KEYS.keySet());
        }

        @Override
        public int engineSize() {
            return TestKeyStoreProvider.KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry held is a key entry, so this is the same as containment.
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }
}
