/*
 * Reads the current value from its ResultSource on every call and casts it to Result. getResult
 * and getValue behave the same way, and both reject a null value through ParamChecks.
 */
package app.formats;

import g3.ParamChecks;

public final class ValueHolder implements ValueProvider {

    public final ResultSource source;

    public final Result getResult() {
        Result result = (Result) source.value;
        ParamChecks.checkNotNull(result);
        return result;
    }

    @Override
    public final Object getValue() {
        Result result = (Result) source.value;
        ParamChecks.checkNotNull(result);
        return result;
    }

    public ValueHolder(ResultSource source) {
        this.source = source;
    }

}
