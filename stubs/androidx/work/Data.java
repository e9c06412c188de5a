// Stand-in for the work library's input and output data: a map of values.
package androidx.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    public final Map<String, Object> a;

    Data(Map<String, Object> values) {
        this.a = values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putAll(Map<String, Object> other) {
            values.putAll(other);
            return this;
        }

        /** Puts the name of the worker that ConstraintTrackingWorker runs. */
        public Builder c(String workerClassName) {
            values.put(ConstraintTrackingWorker.ARGUMENT_CLASS_NAME, workerClassName);
            return this;
        }

        public Data build() {
            return new Data(new HashMap<>(values));
        }
    }
}
