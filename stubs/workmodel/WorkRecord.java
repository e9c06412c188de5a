// Stand-in for the work library's record of a work item.
package workmodel;

import androidx.work.Data;
import workbase.WorkConstraints;
import workbase.WorkState;

/**
 * Fields are final and equality is by identity, unlike WorkSpec, a Kotlin data class with mutable
 * fields and value equality.
 */
public final class WorkRecord {
    public final String id;
    public final WorkState state;
    public final String workerClassName;
    public final String inputMergerClassName;
    public final Data input;
    public final Data output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final WorkConstraints constraints;
    public final int runAttemptCount;
    public final int backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final boolean expedited;
    public final int outOfQuotaPolicy;
    public final int periodCount;
    public final int generation;

    public WorkRecord(String id, WorkState state, String workerClassName, String inputMergerClassName, Data input,
                      Data output, long initialDelay, long intervalDuration, long flexDuration, WorkConstraints constraints,
                      int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
                      long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy,
                      int periodCount, int generation) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
    }
}
