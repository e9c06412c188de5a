/*
 * An empty final class implementing Provider, adding no members.
 */
package app.formats;

public final class ProviderImpl implements Provider {
}
