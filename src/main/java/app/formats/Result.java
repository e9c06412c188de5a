/*
 * An empty final class with no fields or methods.
 */
package app.formats;

public final class Result {
}
