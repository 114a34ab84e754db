/*
 * Stand-in for the Android 16 (API 36) platform class, which the SDK 35 jar lacks; a device holds
 * the real one, so the library's jar leaves this out. Codes: 1 storage system not found,
 * 2 package not found, 4 cannot read storage file.
 */
package android.os.flagging;

public class AconfigStorageReadException extends RuntimeException {
    private final int errorCode;

    public AconfigStorageReadException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
