/*
 * Collects unrelated static helpers that other code calls directly. getFrameSize,
 * getSamplesPerFrame and isFrameSync each decode a 32-bit MPEG audio header in the same order: the
 * sync check, then the 2-bit version, the 2-bit layer, the 4-bit bitrate index and the 2-bit
 * sample-rate index. The bitrate and sample-rate tables below are read by those indexes. The
 * systemProp overloads all read through the one-argument reader, and the numeric ones go through
 * the long variant, which parses and range-checks the text. Other helpers build or shrink
 * collections, check a permission together with its app op, adjust shape elevation and rewrite a
 * work record, while the instance methods implement their interfaces trivially.
 */
package app.formats;

import adconfig.AdFlags;
import adsdk.Handler;
import adsdk.Releasable;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.work.Data;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import builders.ListBuilder;
import builders.MapBuilder;
import builders.SetBuilder;
import callback.Callback;
import client.EnumChecks;
import compat.AppOpsHelper;
import compat.AppOpsHelperQ;
import coroutines.Dispatcher;
import coroutines.EmptyState;
import coroutines.ExecutorDispatcher;
import elevation.ElevationOverlay;
import functions.SingleArgFunction;
import internal.SystemProps;
import lists.ArrayLists;
import lists.EmptyList;
import material.CutCorner;
import material.ElevatedShapeDrawable;
import material.RoundedCorner;
import platform.PlatformSupport;
import ranges.IntSpan;
import g3.ParamChecks;
import shapes.CornerShape;
import util.ObjectsHelper;
import view.ViewHelper;
import workbase.WorkConstraints;
import workbase.WorkState;
import workmodel.WorkRecord;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.function.Supplier;

public class AudioUtils implements Supplier, Callback, Handler, Releasable {
    /**
     * Ordered Layer I, Layer II, Layer III.
     */
    public static final String[] MIME_TYPES_BY_LAYER = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * MPEG-1 sample rates, indexed by the header's sample-rate field (0 to 2, since callers reject
     * 3). getFrameSize halves them for MPEG-2 and quarters them for MPEG-2.5.
     */
    public static final int[] SAMPLE_RATES_V1 = new int[]{44100, 48000, 32000};
    /**
     * Each bitrate table holds entries for bitrate indexes 1 to 14 and is read at bitrateIndex -
     * 1, because indexes 0 and 15 are rejected before any lookup. The V1 tables serve MPEG-1, and
     * the V2 tables serve MPEG-2 and MPEG-2.5.
     */
    public static final int[] BITRATES_V1_LAYER1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_V2_LAYER1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_V1_LAYER2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_V1_LAYER3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_V2_LAYER2_3 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final IndexedTask INDEXED_TASK = new IndexedTask(0);
    public static final IndexedAction INDEXED_ACTION = new IndexedAction(0);
    public static final IndexedFunction FIRST_FUNCTION = new IndexedFunction(0);
    public static final IndexedFunction SECOND_FUNCTION = new IndexedFunction(1);
    public static final AudioUtils INSTANCE = new AudioUtils();
    public static final IndexedListener LISTENER = new IndexedListener(2);
    public static final IndexedProvider PROVIDER = new IndexedProvider(2);
    public static final AudioUtils SHARED_INSTANCE = new AudioUtils();
    public static final NamedSymbol COMPLETING_ALREADY = new NamedSymbol("COMPLETING_ALREADY", 11);
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN = new NamedSymbol("COMPLETING_WAITING_CHILDREN", 11);
    public static final NamedSymbol COMPLETING_RETRY = new NamedSymbol("COMPLETING_RETRY", 11);
    public static final NamedSymbol TOO_LATE_TO_CANCEL = new NamedSymbol("TOO_LATE_TO_CANCEL", 11);
    public static final NamedSymbol SEALED = new NamedSymbol("SEALED", 11);
    public static final EmptyState EMPTY_INACTIVE = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);
    public static final AudioUtils DEFAULT_INSTANCE = new AudioUtils();
    public static final AudioUtils EMPTY_INSTANCE = new AudioUtils();

    /** Returns the size in bytes of the MPEG audio frame with the given header, or -1 if the header is invalid. */
    public static int getFrameSize(int header) {
        if (!isFrameSync(header)) {
            return -1;
        }
        // In the version field, 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved, so 1 is
        // rejected.
        int version = header >>> 19 & 3;
        if (version == 1) {
            return -1;
        }
        // In the layer field, 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved.
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = header >>> 12 & 0xf;
        // Index 0 (free format) and index 15 (bad) have no table entry, so both give -1.
        if (bitrateIndex != 0 && bitrateIndex != 15) {
            int sampleRateIndex = header >>> 10 & 3;
            if (sampleRateIndex == 3) {
                return -1;
            }
            int sampleRate = SAMPLE_RATES_V1[sampleRateIndex];
            if (version == 2) {
                sampleRate /= 2;
            } else if (version == 0) {
                sampleRate /= 4;
            }
            int padding = header >>> 9 & 1;
            if (layer == 3) {
                return ((version == 3 ? BITRATES_V1_LAYER1[bitrateIndex - 1] : BITRATES_V2_LAYER1[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4;
            }
            int bitrate;
            if (version == 3) {
                if (layer == 2) {
                    bitrate = BITRATES_V1_LAYER2[bitrateIndex - 1];
                } else {
                    bitrate = BITRATES_V1_LAYER3[bitrateIndex - 1];
                }
            } else {
                bitrate = BITRATES_V2_LAYER2_3[bitrateIndex - 1];
            }
            if (version == 3) {
                // Example: header 0xFFFB9064 has version 3, layer 1, bitrate index 9, sample-rate
                // index 0 and padding 0. Bitrate 128000 and sample rate 44100 give 128000 * 144 /
                // 44100 = 417 bytes with integer division.
                return bitrate * 144 / sampleRate + padding;
            }
            // MPEG-2 and MPEG-2.5 Layer III frames carry half the samples, so their coefficient is
            // 72 rather than 144.
            return (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
        }
        return -1;
    }

    /**
     * Appends one element as text. A non-null transform's result takes priority. Otherwise a
     * CharSequence is appended as is, and null goes the same way, which Appendable writes as the
     * text "null". A Character is appended as a single char, and anything else goes through
     * String.valueOf.
     */
    public static final void appendElement(Appendable appendable, Object element, SingleArgFunction transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }

    /**
     * Finishes a list builder in place. It rejects a builder whose backing is set, checks that it
     * is still mutable, then marks it read-only and returns the same object rather than a copy. An
     * argument that is not a ListBuilder fails the cast.
     */
    public static final List buildList(List list) {
        ListBuilder builder = (ListBuilder) list;
        if (builder.backing != null) {
            throw new IllegalStateException();
        }
        builder.checkIsMutable();
        builder.isReadOnly = true;
        return builder;
    }

    /**
     * Works like buildList for sets, except that the read-only flag is set on the backing
     * MapBuilder and the same SetBuilder is returned.
     */
    public static final Set buildSet(Set set) {
        SetBuilder setBuilder = (SetBuilder) set;
        MapBuilder backing = setBuilder.backing;
        backing.checkIsMutable();
        backing.isReadOnly = true;
        return setBuilder;
    }

    /**
     * Returns 0 when granted and -1 when the runtime permission is denied or no package name can
     * be found for this uid. Returns -2 when the permission is held but its app op mode is
     * anything other than 0 (AppOpsManager.MODE_ALLOWED).
     */
    public static int checkSelfPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        if (checkPermission != -1) {
            // A permission that maps to no app op skips the op check and counts as granted.
            String op = AppOpsHelper.permissionToOp(permission);
            if (op != null) {
                // With no package name, the first package sharing this uid is used instead; if
                // there is none, the result is denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // When checking for this same process and package, API 29 and above call
                // checkOpNoThrow for the calling uid first, and only if that is allowed, again for
                // this uid with the op package name. Older APIs and other packages use
                // noteProxyOpNoThrow.
                if (currentUid == myUid && ObjectsHelper.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager manager = AppOpsHelperQ.getAppOpsManager(context);
                        mode = AppOpsHelperQ.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                        if (mode == 0) {
                            mode = AppOpsHelperQ.checkOpNoThrow(manager, op, myUid, AppOpsHelperQ.getOpPackageName(context));
                        }
                    } else {
                        mode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
                    }
                } else {
                    mode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    /**
     * Family 1 gives a cut corner; 0 and every other value give a rounded corner.
     */
    public static CornerShape createCornerShape(int cornerFamily) {
        if (cornerFamily != 0) {
            if (cornerFamily != 1) {
                return new RoundedCorner();
            }
            return new CutCorner();
        }
        return new RoundedCorner();
    }

    /** Interleaves the characters of both strings; the first may be at most one character longer. */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            // Guards the last step when first is one character longer.
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * Returns the shared empty list for size 0, a new singleton list for size 1, and the argument
     * itself for any larger size.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = listOfSingle(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Does nothing unless the background is an ElevatedShapeDrawable.
     */
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof ElevatedShapeDrawable) {
            ((ElevatedShapeDrawable) background).setElevation(elevation);
        }
    }

    /**
     * Only backgrounds of type ElevatedShapeDrawable get their parent elevation updated.
     */
    public static void setParentAbsoluteElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ElevatedShapeDrawable) {
            setParentAbsoluteElevation(view, (ElevatedShapeDrawable) background);
        }
    }

    public static void setParentAbsoluteElevation(View view, ElevatedShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlayProvider;
        // Without an enabled overlay, the stored parent elevation is left untouched.
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float parentElevation = 0.0F;
            // Sum the elevations of all ancestor views.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                parentElevation += ViewHelper.Api21.getElevation(parentView);
            }
            ElevatedShapeDrawable.State state = drawable.state;
            // Calls updateElevation only when the summed value changed, so repeated calls on an
            // unchanged hierarchy do no extra work.
            if (state.parentElevation != parentElevation) {
                state.parentElevation = parentElevation;
                drawable.updateElevation();
            }
        }
    }

    /**
     * Reads a long system property. When the property is absent, the default is returned without
     * any range check. Otherwise the text must parse as a decimal long within minValue..maxValue,
     * or IllegalStateException is thrown.
     */
    public static final long systemProp(String name, long value, long minValue, long maxValue) {
        String text = systemProp(name);
        if (text != null) {
            if (!new IntSpan(2, 36).contains(10)) {
                throw new IllegalArgumentException("radix 10 was not in valid range " + new IntSpan(2, 36));
            }
            int length = text.length();
            Long parsed;
            // Decimal parse that accumulates negatively to cover the full long range; null when invalid.
            parse: {
                invalid: {
                    if (length != 0) {
                        char firstChar = text.charAt(0);
                        // limit is the most negative accumulated value allowed: -Long.MAX_VALUE
                        // for an unsigned or plus-signed number, and Long.MIN_VALUE after a minus
                        // sign. So "-9223372036854775808" parses, but "9223372036854775808" does
                        // not.
                        long limit = -9223372036854775807L;
                        int index;
                        boolean negative;
                        // A first character below '0' must be a sign followed by at least one more
                        // character, so a lone "+" or "-" is invalid.
                        if (firstChar < '0') {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar != '-') {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                index = 1;
                                negative = false;
                            } else {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            }
                        } else {
                            index = 0;
                            negative = false;
                        }
                        // Digits are subtracted so that Long.MIN_VALUE, which has no positive
                        // counterpart, can be reached; the sign is applied at the end.
                        long result = 0L;
                        long limitBeforeMul = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                if (negative) {
                                    parsed = result;
                                    break parse;
                                }
                                parsed = -result;
                                break parse;
                            }
                            int digit = Character.digit((int) text.charAt(index), 10);
                            // Any non-digit makes the text invalid, including a space or a sign
                            // after the first character.
                            if (digit < 0) {
                                break;
                            }
                            // The first time result drops below the starting threshold, the
                            // threshold is replaced by limit / 10. If result is still below it,
                            // multiplying by 10 would pass limit, so parsing stops as invalid.
                            if (result < limitBeforeMul) {
                                if (limitBeforeMul != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMul = limit / 10;
                                if (result < limitBeforeMul) {
                                    break;
                                }
                            }
                            long shifted = result * 10;
                            long digitValue = digit;
                            // Rejects the digit when subtracting it would take result past limit.
                            if (shifted < limit + digitValue) {
                                break;
                            }
                            result = shifted - digitValue;
                            index++;
                        }
                    }
                }
                // Reached on empty text and on every break out of the digit loop.
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + text + "'")
                        .toString());
            }
            value = parsed;
            if (!(minValue <= value && value <= maxValue)) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue
                        + ", but is '" + value + "'").toString());
            }
        }
        return value;
    }

    /**
     * Returns null when the property is unset or when reading it throws SecurityException.
     */
    public static final String systemProp(String name) {
        int processorCount = SystemProps.AVAILABLE_PROCESSORS;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {}
        return value;
    }

    /**
     * Applies when the record's worker is not already ConstraintTrackingWorker and its constraints
     * require battery not low or storage not low. It then returns a new record that runs
     * ConstraintTrackingWorker instead, whose input copies the original input's entries and
     * receives the original worker class name through the builder. Every other field is copied
     * unchanged. In all other cases the same record is returned.
     */
    public static final WorkRecord delegateToConstraintTracking(WorkRecord workRecord) {
        WorkRecord result = workRecord;
        WorkConstraints constraints = workRecord.constraints;
        String workerClassName = workRecord.workerClassName;
        if (!ParamChecks.areEqual(workerClassName, ConstraintTrackingWorker.class.getName()) && (constraints.requiresBatteryNotLow || constraints.requiresStorageNotLow)) {
            Data.Builder builder = new Data.Builder();
            builder.putAll(workRecord.input.a);
            builder.c(workerClassName);
            Data input = builder.build();
            String name = ConstraintTrackingWorker.class.getName();
            String id = workRecord.id;
            WorkState state = workRecord.state;
            String inputMergerClassName = workRecord.inputMergerClassName;
            Data output = workRecord.output;
            long initialDelay = workRecord.initialDelay;
            long intervalDuration = workRecord.intervalDuration;
            long flexDuration = workRecord.flexDuration;
            WorkConstraints workConstraints = workRecord.constraints;
            int runAttemptCount = workRecord.runAttemptCount;
            int backoffPolicy = workRecord.backoffPolicy;
            long backoffDelayDuration = workRecord.backoffDelayDuration;
            long lastEnqueueTime = workRecord.lastEnqueueTime;
            long minimumRetentionDuration = workRecord.minimumRetentionDuration;
            long scheduleRequestedAt = workRecord.scheduleRequestedAt;
            boolean expedited = workRecord.expedited;
            int outOfQuotaPolicy = workRecord.outOfQuotaPolicy;
            int periodCount = workRecord.periodCount;
            int generation = workRecord.generation;
            // These checks run before construction, so a null required field fails with its
            // parameter name.
            ParamChecks.checkParameterNotNull(id, "id");
            ParamChecks.checkParameterNotNull(state, "state");
            ParamChecks.checkParameterNotNull(output, "output");
            ParamChecks.checkParameterNotNull(workConstraints, "constraints");
            EnumChecks.checkNotNull(backoffPolicy, "backoffPolicy");
            EnumChecks.checkNotNull(outOfQuotaPolicy, "outOfQuotaPolicy");
            result = new WorkRecord(id, state, name, inputMergerClassName, input, output, initialDelay, intervalDuration,
                    flexDuration, workConstraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                    minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, generation);
        }
        return result;
    }

    @Override
    public Object get() {
        // Narrows the flag's long value to int, dropping the high bits, and boxes it.
        return (int) AdFlags.INT_FLAG.getValue().asLong();
    }

    /**
     * Maps ids 2 to 6 to names, with 2 giving KEM_UNKNOWN; any other id gives UNRECOGNIZED.
     */
    public static String kemIdToString(int kemId) {
        if (kemId != 2) {
            if (kemId != 3) {
                if (kemId != 4) {
                    if (kemId != 5) {
                        if (kemId != 6) {
                            return "UNRECOGNIZED";
                        }
                        return "DHKEM_P521_HKDF_SHA512";
                    }
                    return "DHKEM_P384_HKDF_SHA384";
                }
                return "DHKEM_P256_HKDF_SHA256";
            }
            return "DHKEM_X25519_HKDF_SHA256";
        }
        return "KEM_UNKNOWN";
    }

    /**
     * Returns true once the swap succeeds. If the swap fails while the field still reads as
     * expected, it tries again. It returns false only after reading a different value.
     */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        while (true) {
            boolean swapped;
            if (updater.compareAndSet(target, expected, update)) {
                swapped = true;
            } else {
                if (updater.get(target) == expected) {
                    continue;
                }
                swapped = false;
            }
            if (swapped) {
                return true;
            }
            if (updater.get(target) != expected) {
                return false;
            }
        }
    }

    /** Returns the number of samples per frame for the given header, or -1 if the header is invalid. */
    public static int getSamplesPerFrame(int header) {
        if (!isFrameSync(header)) {
            return -1;
        }
        int version = header >>> 19 & 3;
        if (version == 1) {
            return -1;
        }
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = header >>> 12 & 0xf;
        // Requires the same header validity as getFrameSize, but the sample rate itself is never
        // looked up.
        if (bitrateIndex != 0 && bitrateIndex != 15 && (header >>> 10 & 3) != 3) {
            // Layer III (1) has 1152 samples for MPEG-1 and 576 otherwise, Layer II (2) always has
            // 1152, and Layer I (3) has 384.
            int samples = 1152;
            if (layer != 1) {
                if (layer != 2) {
                    samples = 384;
                }
            } else if (version != 3) {
                samples = 576;
            }
            return samples;
        }
        return -1;
    }

    /** Checks that the 11 frame sync bits at the top of the header are set. */
    public static boolean isFrameSync(int header) {
        // -2097152 is 0xFFE00000, the mask itself, so the check holds only when all 11 masked bits
        // are 1; the lower 21 bits are ignored.
        return (header & ~0x1fffff) == -2097152;
    }

    /**
     * Adds exception as suppressed on e, but skips the case where both are the same object, which
     * Throwable.addSuppressed rejects with IllegalArgumentException.
     */
    public static final void addSuppressed(Throwable e, Throwable exception) {
        ParamChecks.checkParameterNotNull(e, "<this>");
        ParamChecks.checkParameterNotNull(exception, "exception");
        if (e != exception) {
            PlatformSupport.INSTANCE.addSuppressed(e, exception);
        }
    }

    /**
     * Each call creates a new ExecutorDispatcher around the executor.
     */
    public static final Dispatcher asDispatcher(Executor executor) {
        return new ExecutorDispatcher(executor);
    }

    /**
     * Builds an immutable one-element list, then checks it is non-null with a message naming the
     * call.
     */
    public static final List listOfSingle(Object element) {
        List list = Collections.singletonList(element);
        ParamChecks.checkNotNullMessage(list, "singletonList(element)");
        return list;
    }

    /**
     * No arguments yield the shared EmptyList instance; otherwise the array is handed to
     * ArrayLists.asList.
     */
    public static final List listOf(Object... elements) {
        return elements.length > 0 ? ArrayLists.asList(elements) : EmptyList.INSTANCE;
    }

    public static final Set setOf(Object element) {
        Set set = Collections.singleton(element);
        ParamChecks.checkNotNullMessage(set, "singleton(element)");
        return set;
    }

    /**
     * An absent property gives defaultValue, and any present text other than a case-insensitive
     * "true" gives false.
     */
    public static final boolean systemProp(String name, boolean defaultValue) {
        String value = systemProp(name);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    /**
     * The 4 bit of defaultsMask replaces minValue with 1, and the 8 bit replaces maxValue with
     * Integer.MAX_VALUE. For example, mask 12 checks the range 1..Integer.MAX_VALUE whatever
     * minValue and maxValue are. The cast back to int cannot truncate: a present value has passed
     * a range check within int bounds, and an absent one is the int default.
     */
    public static int systemProp(String name, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        return (int) systemProp(name, defaultValue, (defaultsMask & 4) != 0 ? 1 : minValue, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /**
     * A present value must be at least 1.
     */
    public static long systemProp(String name, long defaultValue) {
        return systemProp(name, defaultValue, 1L, Long.MAX_VALUE);
    }

    /**
     * Always throws ArithmeticException.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    @Override
    public String lookup(String key, String fallback) {
        return null;
    }

    /**
     * Has nothing to release.
     */
    @Override
    public void release() {}

    /**
     * Runs the task on the calling thread; any object that is not a Task fails with
     * ClassCastException.
     */
    @Override
    public void handle(Object task) {
        ((Task) task).run();
    }
}
