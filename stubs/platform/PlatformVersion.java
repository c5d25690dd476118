// Stand-in for the Kotlin stdlib's ReflectSdkVersion (platform.PlatformVersion): Android's SDK
// level read by reflection, or null off Android.
package platform;

public final class PlatformVersion {
    public static final Integer sdkVersion = read();

    private PlatformVersion() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
