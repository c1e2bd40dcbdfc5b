package app.sdk;

import core.PlatformService;

public class SdkAwareProvider extends base.BasePlatform {
	@Override
	public PlatformService createDefault() {
		// SDK 34 and above, or an unknown SDK, get the modern service.
		return isSdkAtLeast(34) ? new modern.ModernPlatformService() : super.createDefault();
	}

	/**
	 * Reads the SDK level by reflection so any failure leaves it null instead of throwing.
	 */
	private static final class SdkVersion {
		public static final SdkVersion instance = new SdkVersion();
		public static final Integer SDK_INT;

		static {
			Integer num = null;
			Object result;
			Integer localObject = null;
			try {
				Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
				java.lang.reflect.Field sdkIntField = buildVersionClass.getField("SDK_INT");
				result = sdkIntField.get(null);
            } catch (Throwable t) {
                result = null;
            }
			if (result instanceof Integer) {
				localObject = (Integer) result;
			}
			// Zero, a negative value or a non-Integer result is stored as null, meaning unknown.
			SDK_INT = localObject != null && localObject > 0 ? localObject : num;
		}
	}

	// An unknown SDK version counts as new enough.
	private boolean isSdkAtLeast(int desiredVersion) {
		final Integer sdkVersion = SdkVersion.SDK_INT;
		return sdkVersion == null || sdkVersion >= desiredVersion;
	}
}
