/*
 * Ignores the flag name and returns the caller's default; the factory uses it below API 36 and
 * after a code-2 load failure.
 */
package app.flags;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoOpFlagProvider implements FlagProvider {
    @Override
    public boolean getFlag(@NotNull String flagName, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(flagName, "flagName");
        return defaultValue;
    }
}
