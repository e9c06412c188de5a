/*
 * Holds a present value for Optional. transform applies the function to the held reference and
 * wraps the result in a new PresentOptional, rejecting a null result. Equality, hash code and text
 * are all derived from the held reference.
 */
package app.formats;

import g3.ParamChecks;

import java.util.function.Function;

public final class PresentOptional extends Optional {

    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Optional transform(Function optionalMappingFunction) {
        Object result = optionalMappingFunction.apply(this.reference);
        // A function that returns null is rejected here with this message, so a transform never
        // yields a present value wrapping null.
        ParamChecks.checkNotNullWithMessage(result, "the Function passed to Optional.transform() must not return null.");
        return new PresentOptional(result);
    }

    @Override
    public final boolean equals(Object object) {
        // Only another PresentOptional can be equal, and only when the two held references are
        // equal by their own equals.
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) object;
            return this.reference.equals(other.reference);
        } else {
            return false;
        }
    }

    @Override
    public final Object getValue() {
        return this.reference;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is added to the reference's hash, so the wrapper's hash differs from
        // the hash of the bare value.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }

}
