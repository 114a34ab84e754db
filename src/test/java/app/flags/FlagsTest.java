/*
 * Checks flag reads through FlagProvider and FlagAccess against package files in a temporary
 * folder, each a properties file of flag=true|false lines. setUp points the aconfig.storage.dir
 * property at that folder and writes app.stored with on=true and off=false. tearDown restores the
 * SDK level and clears the property. This keeps each test's storage and level from leaking into
 * the next test.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.flagging.AconfigStorageReadException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * FlagAccess fills its collections when its class loads, by the SDK level then, so setUp raises
 * SDK_INT to 36 before anything touches it; the sandbox keeps the class, so each test clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    @Rule public final TemporaryFolder storage = new TemporaryFolder();
    /**
     * Captured when the test instance is built, before setUp changes it, so tearDown can restore
     * the real level.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    private void setSdk(int level) {
        // SDK_INT is static final, so it is rewritten by reflection rather than assigned.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    private void store(String packageName, String flags) throws IOException {
        Files.writeString(new File(storage.getRoot(), packageName + ".properties").toPath(), flags);
    }

    @Before
    public void setUp() throws IOException {
        setSdk(36);
        FlagAccess.getPackageCache().clear();
        FlagAccess.getMissingPackages().clear();
        // The loader reads this property on every load; if it is unset, loading fails with code 1
        // rather than 2.
        System.setProperty("aconfig.storage.dir", storage.getRoot().getPath());
        store("app.stored", "on=true\noff=false\n");
    }

    @After
    public void tearDown() {
        setSdk(sdk);
        System.clearProperty("aconfig.storage.dir");
    }

    @Test
    public void providerReadsStoredFlags() {
        FlagProvider provider = FlagProvider.forPackage("app.stored");
        assertTrue(provider.getFlag("on", false));
        assertFalse(provider.getFlag("off", true));
        // A flag absent from the file returns the caller's default.
        assertTrue(provider.getFlag("absent", true));
    }

    @Test
    public void providerIsNoOpOnlyForAPackageNotFound() {
        assertTrue(FlagProvider.forPackage("app.absent") instanceof NoOpFlagProvider);
        // A directory with the package file's name passes the exists check, but opening it for
        // reading throws an IOException, mapped to code 4. The test expects only code 2 to give a
        // NoOpFlagProvider and any other code to propagate.
        assertTrue(new File(storage.getRoot(), "app.unreadable.properties").mkdir());
        AconfigStorageReadException e = assertThrows(AconfigStorageReadException.class,
                () -> FlagProvider.forPackage("app.unreadable"));
        assertEquals(4, e.getErrorCode());
    }

    @Test
    public void accessReadsStoredFlags() {
        assertTrue(FlagAccess.isFlagEnabled("app.stored", "on"));
        // isFlagEnabled treats an absent flag as false.
        assertFalse(FlagAccess.isFlagEnabled("app.stored", "absent"));
        assertFalse(FlagAccess.isFlagEnabledOrDefault("app.stored", "off", true));
        assertTrue(FlagAccess.isFlagEnabledOrDefault("app.stored", "absent", true));
    }

    @Test
    public void accessKeepsLoadedAndMissingPackages() throws IOException {
        assertTrue(FlagAccess.isFlagEnabled("app.stored", "on"));
        // Rewriting the file after a read changes nothing, since the loaded package's flags stay
        // cached.
        store("app.stored", "on=false\n");
        assertTrue(FlagAccess.isFlagEnabled("app.stored", "on"));

        assertTrue(FlagAccess.isFlagEnabledOrDefault("app.late", "on", true));
        // A package first found missing stays recorded as missing even after its file appears, so
        // the default true is still returned.
        store("app.late", "on=false\n");
        assertTrue(FlagAccess.isFlagEnabledOrDefault("app.late", "on", true));
    }

    @Test
    public void belowApi36GivesDefaultsWithoutReadingStorage() {
        setSdk(35);
        // Below level 36, neither entry point reads storage: off is false in the file, yet the
        // default true comes back.
        assertTrue(FlagProvider.forPackage("app.stored") instanceof NoOpFlagProvider);
        assertTrue(FlagAccess.isFlagEnabledOrDefault("app.stored", "off", true));
    }
}
