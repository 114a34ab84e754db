package app.flags;

import android.os.flagging.AconfigStorageReadException;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the code of a flag storage read failure; 2 means the package was not found.
 */
public final class AconfigErrors {
    public static int errorCode(@NotNull AconfigStorageReadException e) {
        return e.getErrorCode();
    }
}
