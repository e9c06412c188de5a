// Stand-in for Kotlin's platform implementations: addSuppressed hands on to the JDK.
package platform;

public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
