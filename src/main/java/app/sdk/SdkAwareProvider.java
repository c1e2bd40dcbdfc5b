/*
 * Overrides Kotlin's default platform random source. It picks a thread-local random on SDK 34 and
 * later, or when the version can't be read, and the JDK7 default otherwise.
 */
package app.sdk;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkAwareProvider extends JDK7PlatformImplementations {
	@Override
	public Random defaultPlatformRandom() {
		return isSdkAtLeast(34) ? new PlatformThreadLocalRandom() : super.defaultPlatformRandom();
	}

	private static final class SdkVersion {
		public static final SdkVersion instance = new SdkVersion();
		/**
		 * Read by reflection in the static block, so it is fetched once, on first use. A failed
		 * lookup, a non-Integer, or a value of zero or less leaves it null.
		 */
		public static final Integer SDK_INT;

		static {
			Object result;
			Integer sdkInt = null;
			try {
				Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
				java.lang.reflect.Field sdkIntField = buildVersionClass.getField("SDK_INT");
				result = sdkIntField.get(null);
            } catch (Throwable t) {
                result = null;
            }
			if (result instanceof Integer) {
				sdkInt = (Integer) result;
			}
			SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
		}
	}

	// An unknown SDK version counts as new enough.
	private boolean isSdkAtLeast(int desiredVersion) {
		final Integer sdkVersion = SdkVersion.SDK_INT;
		return sdkVersion == null || sdkVersion >= desiredVersion;
	}
}
