/*
 * Answers boolean flag lookups by package and flag name through static methods that forward to a
 * companion. On API 36 and later, loaded packages are kept in packageCache and packages whose load
 * failed are kept in missingPackages, so later calls for those names skip AconfigPackage.load.
 * Below API 36 both collections stay null and every lookup returns the caller's default.
 */
package app.flags;

import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.os.flagging.AconfigStorageReadException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public final class FlagAccess {
  @NotNull public static final FlagAccess.Companion companion = new FlagAccess.Companion(null);
  // Concurrent map from package name to loaded package; null below API 36.
  @Nullable
  public static final Map<String, AconfigPackage> packageCache;
  // Package names whose load threw AconfigStorageReadException; a load is not attempted again for
  // these names.
  @Nullable
  public static final Set<String> missingPackages;

  @JvmOverloads
  @RequiresApi(
      api = Build.VERSION_CODES.CUR_DEVELOPMENT
  )
  @JvmStatic
  public static final boolean isFlagEnabled(@NotNull String packageName, @NotNull String flagName) {
    // The static entry points forward to the companion, where the lookup logic lives; isEnabled is
    // isEnabledOrDefault with a default of false.
    return companion.isEnabled(packageName, flagName);
  }

  @JvmOverloads
  @RequiresApi(
      api = Build.VERSION_CODES.CUR_DEVELOPMENT
  )
  @JvmStatic
  public static final boolean isFlagEnabledOrDefault(
      @NotNull String packageName, @NotNull String flagName, boolean defaultValue
  ) {
    return companion.isEnabledOrDefault(packageName, flagName, defaultValue);
  }

  public static final Map getPackageCache() {
    return packageCache;
  }

  public static final Set getMissingPackages() {
    return missingPackages;
  }

  static {
    // Both collections are created under the same SDK condition that isEnabledOrDefault checks, so
    // the checkNotNull calls there hold on its API 36 branch.
    packageCache = (Build.VERSION.SDK_INT >= 36) ? new ConcurrentHashMap<>() : null;
    missingPackages = (Build.VERSION.SDK_INT >= 36) ? new CopyOnWriteArraySet<>() : null;
  }

  public static final class Companion {
    @JvmOverloads
    @RequiresApi(
        api = Build.VERSION_CODES.CUR_DEVELOPMENT
    )
    @JvmStatic
    public final boolean isEnabled(@NotNull String packageName, @NotNull String flagName) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Intrinsics.checkNotNullParameter(flagName, "flagName");
      return this.isEnabledOrDefault(packageName, flagName, false);
    }

    @JvmOverloads
    @RequiresApi(
        api = Build.VERSION_CODES.CUR_DEVELOPMENT
    )
    @JvmStatic
    public final boolean isEnabledOrDefault(@NotNull String packageName, @NotNull String flagName, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Intrinsics.checkNotNullParameter(flagName, "flagName");
      // Below API 36 no package is loaded and the caller's default is returned as is.
      if (Build.VERSION.SDK_INT < 36) {
        return defaultValue;
      } else {
        Map cache = FlagAccess.getPackageCache();
        Intrinsics.checkNotNull(cache);
        Set missing = FlagAccess.getMissingPackages();
        Intrinsics.checkNotNull(missing);
        AconfigPackage aconfigPackage;
        // Lookup order is: cached package, then recorded failure, then a fresh load. Example: the
        // first call for package P loads and caches it. If that load threw, P joins missing, and
        // every later call for P returns defaultValue without loading again.
        if (cache.containsKey(packageName)) {
          aconfigPackage = (AconfigPackage)cache.get(packageName);
        } else if (!missing.contains(packageName)) {
          try {
            aconfigPackage = AconfigPackage.load(packageName);
            cache.put(packageName, aconfigPackage);
          } catch (AconfigStorageReadException e) {
            missing.add(packageName);
            aconfigPackage = null;
          }
        } else {
          aconfigPackage = null;
        }

        // Without a package the caller's default is returned; otherwise the default is passed on
        // to the package lookup.
        return aconfigPackage != null ? aconfigPackage.getBooleanFlagValue(flagName, defaultValue) : defaultValue;
      }
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
