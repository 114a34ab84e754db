/*
 * Adapts a loaded AconfigPackage to FlagProvider, so each boolean flag lookup is answered by that
 * package with the caller's default as the fallback.
 */
package app.flags;

import android.os.flagging.AconfigPackage;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.RequiresApi;

@RequiresApi(36)
public final class AconfigFlagProvider implements FlagProvider {
    @NotNull
    public final AconfigPackage aconfigPackage;

    public AconfigFlagProvider(@NotNull AconfigPackage aconfigPackageImpl) {
        Intrinsics.checkNotNullParameter(aconfigPackageImpl, "aconfigPackageImpl");
        this.aconfigPackage = aconfigPackageImpl;
    }

    @Override
    public boolean getFlag(@NotNull String flagName, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(flagName, "flagName");
        // Holds no state beyond the package and passes both arguments straight through.
        return this.aconfigPackage.getBooleanFlagValue(flagName, defaultValue);
    }
}
