/*
 * Stand-in for a device's flag storage, in place of the Android 16 (API 36) platform class, which
 * the SDK 35 jar lacks; the library's jar leaves this out. A package's flags are read from
 * <packageName>.properties, one flag=true|false a line, in the folder that the system property
 * aconfig.storage.dir names.
 */
package android.os.flagging;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class AconfigPackage {
    private final Properties flags;

    private AconfigPackage(Properties flags) {
        this.flags = flags;
    }

    public static AconfigPackage load(String packageName) {
        String dir = System.getProperty("aconfig.storage.dir");
        if (dir == null || !new File(dir).isDirectory()) {
            throw new AconfigStorageReadException(1, "flag storage not found: " + dir);
        }
        File file = new File(dir, packageName + ".properties");
        if (!file.exists()) {
            throw new AconfigStorageReadException(2, "package not found: " + packageName);
        }
        Properties flags = new Properties();
        try (Reader in = new FileReader(file)) {
            flags.load(in);
        } catch (IOException e) {
            throw new AconfigStorageReadException(4, "cannot read " + file + ": " + e);
        }
        return new AconfigPackage(flags);
    }

    public boolean getBooleanFlagValue(String flagName, boolean defaultValue) {
        String value = flags.getProperty(flagName);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }
}
