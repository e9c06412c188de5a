/*
 * Declares one validate method taking any object and returning nothing.
 */
package app.formats;

public interface Validatable {
    void validate(Object obj);
}
