/*
 * Subclasses supply transform, which takes an untyped Function and returns another Optional, and
 * getValue, which returns a raw Object.
 */
package app.formats;

import java.util.function.Function;

/** An optional reference. */
public abstract class Optional {
    public abstract Optional transform(Function optionalMappingFunction);

    public abstract Object getValue();
}
