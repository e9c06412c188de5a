/*
 * Declares one method that returns an array of Provider objects.
 */
package app.formats;

public interface InjectableFactory {
    Provider[] createProviders();
}
