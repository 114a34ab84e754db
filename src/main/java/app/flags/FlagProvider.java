/*
 * Defines FlagProvider, a boolean flag lookup that takes a caller-supplied default, and a factory
 * that picks the implementation. On API 36 and later, forPackage loads the named AconfigPackage
 * and wraps it in AconfigFlagProvider. It returns NoOpFlagProvider below API 36 or when the load
 * fails with error code 2, and rethrows any other read failure. Each call loads the package again;
 * nothing is cached.
 */
package app.flags;

import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.os.flagging.AconfigStorageReadException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

public interface FlagProvider {
    /**
     * Shared factory instance used by the static forPackage.
     */
    @NotNull
    final FlagProviderFactory factory = FlagProviderFactory.instance;

    @JvmStatic
    @NotNull
    static FlagProvider forPackage(@NotNull String packageName) throws AconfigStorageReadException {
        return factory.forPackage(packageName);
    }

    boolean getFlag(@NotNull String flagName, boolean defaultValue);

    final class FlagProviderFactory {
        public static final FlagProviderFactory instance = new FlagProviderFactory();

        @JvmStatic
        @NotNull
        public final FlagProvider forPackage(@NotNull String packageName) throws AconfigStorageReadException {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            if (Build.VERSION.SDK_INT >= 36) {
                FlagProvider provider;
                try {
                    AconfigPackage aconfigPackage = AconfigPackage.load(packageName);
                    Intrinsics.checkNotNullExpressionValue(aconfigPackage, "load(...)");
                    provider = new AconfigFlagProvider(aconfigPackage);
                } catch (AconfigStorageReadException e) {
                    // Only error code 2, as returned by AconfigErrors.errorCode, falls back to the
                    // no-op provider; any other code is rethrown to the caller.
                    if (AconfigErrors.errorCode(e) != 2) {
                        throw e;
                    }

                    provider = new NoOpFlagProvider();
                }

                return provider;
            } else {
                return new NoOpFlagProvider();
            }
        }
    }
}
