// Stand-in for an ad SDK's supplier of a default value.
package suppliers;

public interface DefaultSupplier {
    Object resolveDefault();
}
