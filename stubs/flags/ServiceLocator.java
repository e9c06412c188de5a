// Stand-in for an ad SDK's service locator: instance.get() gives the registered service, whose
// value() is the value it was given.
package flags;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public Object value;

    public ServiceLocator get() {
        return this;
    }

    public Object value() {
        return value;
    }
}
