/*
 * An interface with no methods; ProviderImpl implements it.
 */
package app.formats;

public interface Provider {
}
