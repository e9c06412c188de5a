/*
 * Pins the results of the AudioUtils helpers, including the -1 or the exception each one gives for
 * bad input. Inputs are built directly in each test: packed MPEG audio frame headers, builders,
 * views with elevations, system properties and work records. System properties are set and cleared
 * inside the test so that no value reaches other tests.
 */
package app.formats

import android.Manifest
import android.widget.FrameLayout
import androidx.work.Data
import androidx.work.impl.workers.ConstraintTrackingWorker
import builders.ListBuilder
import builders.SetBuilder
import coroutines.ExecutorDispatcher
import elevation.ElevationOverlay
import lists.EmptyList
import material.CutCorner
import material.ElevatedShapeDrawable
import material.RoundedCorner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import workbase.WorkConstraints
import workbase.WorkState
import workmodel.WorkRecord
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@RunWith(RobolectricTestRunner::class)
class AudioUtilsTest {
    /** A frame header: sync, version, layer, bitrate index, sample rate index and padding. */
    private fun header(version: Int, layer: Int, bitrate: Int, rate: Int = 0, padding: Int = 0) =
        (0x7FF shl 21) or (version shl 19) or (layer shl 17) or (bitrate shl 12) or (rate shl 10) or (padding shl 9)

    @Test
    fun frameSizeAndSamplesPerFrame() {
        // Version 3 is MPEG-1 and layer field 1 is Layer III. Bitrate index 9 and rate index 0
        // give 128000 and 44100, so the size is 144 × 128000 / 44100 + 1 = 417 + 1 = 418 bytes.
        val mpeg1Layer3 = header(3, 1, 9, padding = 1)
        assertEquals(144 * 128000 / 44100 + 1, AudioUtils.getFrameSize(mpeg1Layer3))
        assertEquals(1152, AudioUtils.getSamplesPerFrame(mpeg1Layer3))
        val mpeg2Layer3 = header(2, 1, 8)
        // For MPEG-2 Layer III the factor halves to 72: 72 × 64000 / 22050 = 208.
        assertEquals(72 * 64000 / 22050, AudioUtils.getFrameSize(mpeg2Layer3))
        assertEquals(576, AudioUtils.getSamplesPerFrame(mpeg2Layer3))
        val layer1 = header(3, 3, 1, rate = 1)
        assertEquals((32000 * 12 / 48000) * 4, AudioUtils.getFrameSize(layer1))
        assertEquals(384, AudioUtils.getSamplesPerFrame(layer1))
        assertEquals(1152, AudioUtils.getSamplesPerFrame(header(2, 2, 1)))
        // Each bad header breaks one field: the top sync bit is cleared, the version is the
        // reserved 1, the layer is the reserved 0, the bitrate index is 0 or 15, or the rate index
        // is the reserved 3.
        for (bad in listOf(mpeg1Layer3 and 0x7FFFFFFF, header(1, 1, 9), header(3, 0, 9), header(3, 1, 0), header(3, 1, 15), header(3, 1, 9, rate = 3))) {
            assertEquals(-1, AudioUtils.getFrameSize(bad))
            assertEquals(-1, AudioUtils.getSamplesPerFrame(bad))
        }
    }

    @Test
    fun buildersFreezeAndListHelpers() {
        val list = ListBuilder().apply { add(1) }
        assertSame(list, AudioUtils.buildList(list))
        assertThrows(UnsupportedOperationException::class.java) { list.add(2) }
        // A builder whose backing is set is refused with IllegalStateException, and a plain
        // ArrayList fails the cast to a builder.
        assertThrows(IllegalStateException::class.java) { AudioUtils.buildList(ListBuilder().apply { backing = ListBuilder() }) }
        assertThrows(ClassCastException::class.java) { AudioUtils.buildList(ArrayList<Any>()) }
        val set = SetBuilder().apply { add("a") }
        AudioUtils.buildSet(set)
        assertThrows(UnsupportedOperationException::class.java) { set.add("b") }
        // Freezing an already frozen set throws.
        assertThrows(UnsupportedOperationException::class.java) { AudioUtils.buildSet(set) }
        // Empty input gives the shared empty list, one element gives an equal single-element list,
        // and two or more give back the input itself.
        assertSame(EmptyList.INSTANCE, AudioUtils.optimizeReadOnlyList(arrayListOf<Any>()))
        assertEquals(listOf(5), AudioUtils.optimizeReadOnlyList(arrayListOf<Any>(5)))
        val two = arrayListOf<Any>(1, 2)
        assertSame(two, AudioUtils.optimizeReadOnlyList(two))
        assertEquals(listOf("a", "b"), AudioUtils.listOf("a", "b"))
        assertSame(EmptyList.INSTANCE, AudioUtils.listOf())
        assertEquals(setOf(3), AudioUtils.setOf(3))
        val out = StringBuilder()
        AudioUtils.appendElement(out, 'c', null)
        AudioUtils.appendElement(out, null, null)
        AudioUtils.appendElement(out, 7, null)
        AudioUtils.appendElement(out, 7) { "<$it>" }
        // A char and null are appended as text; other values use toString unless a transform is
        // passed.
        assertEquals("cnull7<7>", out.toString())
        // Characters alternate starting from the first string, so "abc" and "de" give a, d, b, e,
        // c; a second string longer than the first is rejected.
        assertEquals("adbec", AudioUtils.interleave("abc", "de"))
        assertThrows(IllegalArgumentException::class.java) { AudioUtils.interleave("ab", "abc") }
    }

    @Test
    fun checkSelfPermission() {
        val app = RuntimeEnvironment.getApplication()
        // The results follow PackageManager: -1 is denied and 0 is granted.
        assertEquals(-1, AudioUtils.checkSelfPermission(app, Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        assertEquals(0, AudioUtils.checkSelfPermission(app, Manifest.permission.CAMERA))
        assertEquals(0, AudioUtils.checkSelfPermission(app, Manifest.permission.INTERNET))
    }

    @Test
    fun cornersAndElevation() {
        // Family 1 gives a cut corner; 0 and 7 give rounded ones.
        assertTrue(AudioUtils.createCornerShape(1) is CutCorner)
        assertTrue(AudioUtils.createCornerShape(0) is RoundedCorner && AudioUtils.createCornerShape(7) is RoundedCorner)
        val context = RuntimeEnvironment.getApplication()
        val outer = FrameLayout(context).apply { elevation = 2f }
        val inner = FrameLayout(context).apply { elevation = 3f }
        val view = android.view.View(context)
        outer.addView(inner)
        inner.addView(view)
        val drawable = ElevatedShapeDrawable()
        view.background = drawable
        AudioUtils.setElevation(view, 4f)
        assertEquals(4f, drawable.state.elevation)
        AudioUtils.setParentAbsoluteElevation(view)
        // Without an overlay provider the parent elevation stays 0. With one, it is the sum of the
        // ancestors' elevations, 2 + 3 = 5.
        assertEquals(0f, drawable.state.parentElevation)
        drawable.state.overlayProvider = ElevationOverlay(true)
        AudioUtils.setParentAbsoluteElevation(view)
        assertEquals(5f, drawable.state.parentElevation)
    }

    @Test
    fun systemProps() {
        val name = "audio.utils.test"
        System.clearProperty(name)
        // An unset property returns the default unchecked, even though -5 lies outside 0..10.
        assertEquals(-5L, AudioUtils.systemProp(name, -5L, 0L, 10L))
        assertTrue(AudioUtils.systemProp(name, true))
        for ((value, parsed) in listOf("42" to 42L, "-9223372036854775808" to Long.MIN_VALUE, "+7" to 7L)) {
            System.setProperty(name, value)
            assertEquals(parsed, AudioUtils.systemProp(name, 0L, Long.MIN_VALUE, Long.MAX_VALUE))
        }
        // Empty input, a lone sign, trailing junk, one past Long.MAX_VALUE and a leading non-sign
        // character each throw IllegalStateException.
        for (bad in listOf("", "-", "4x", "9223372036854775808", "*1")) {
            System.setProperty(name, bad)
            assertThrows(bad, IllegalStateException::class.java) { AudioUtils.systemProp(name, 0L, Long.MIN_VALUE, Long.MAX_VALUE) }
        }
        System.setProperty(name, "11")
        assertThrows(IllegalStateException::class.java) { AudioUtils.systemProp(name, 0L, 0L, 10L) }
        // The four-int overload returns 11 for both argument sets, including one whose middle two
        // do not contain it.
        assertEquals(11, AudioUtils.systemProp(name, 1, 20, 30, 4))
        assertEquals(11, AudioUtils.systemProp(name, 1, 0, 5, 8))
        System.setProperty(name, "0")
        // The two-argument long overload rejects 0.
        assertThrows(IllegalStateException::class.java) { AudioUtils.systemProp(name, 3L) }
        System.setProperty(name, "TRUE")
        assertTrue(AudioUtils.systemProp(name, false))
        System.clearProperty(name)
    }

    /**
     * The numeric fields get distinct values, so the copy check below can tell them apart.
     */
    private fun record(worker: String, constraints: WorkConstraints) = WorkRecord("id", WorkState.ENQUEUED, worker, null,
        Data.Builder().putAll(mapOf("k" to 1)).build(), Data.Builder().build(), 1, 2, 3, constraints, 4, 1, 5, 6, 7, 8, true, 1, 9, 10)

    @Test
    fun delegateToConstraintTracking() {
        val plain = record("my.Worker", WorkConstraints())
        assertSame(plain, AudioUtils.delegateToConstraintTracking(plain))
        val battery = record("my.Worker", WorkConstraints().apply { requiresBatteryNotLow = true })
        val wrapped = AudioUtils.delegateToConstraintTracking(battery)
        assertEquals(ConstraintTrackingWorker::class.java.name, wrapped.workerClassName)
        // The wrapper keeps the original input and adds the real worker class name under
        // ConstraintTrackingWorker's argument key.
        assertEquals(mapOf("k" to 1, ConstraintTrackingWorker.ARGUMENT_CLASS_NAME to "my.Worker"), wrapped.input.a)
        assertEquals(listOf(battery.id, battery.output, battery.flexDuration, battery.generation, battery.expedited),
            listOf(wrapped.id, wrapped.output, wrapped.flexDuration, wrapped.generation, wrapped.expedited))
        // A record that already names ConstraintTrackingWorker is not wrapped again.
        assertSame(wrapped, AudioUtils.delegateToConstraintTracking(wrapped))
        val noPolicy = record("my.Worker", WorkConstraints().apply { requiresStorageNotLow = true }).let {
            WorkRecord(it.id, it.state, it.workerClassName, null, it.input, it.output, 0, 0, 0, it.constraints, 0, 0, 0, 0, 0, 0, false, 1, 0, 0)
        }
        // A storage-not-low constraint with zeroed timing fields makes the call throw
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { AudioUtils.delegateToConstraintTracking(noPolicy) }
    }

    class Holder {
        @JvmField @Volatile
        var value: Any? = "a"
    }

    @Test
    fun smallHelpers() {
        assertEquals(listOf("KEM_UNKNOWN", "DHKEM_X25519_HKDF_SHA256", "DHKEM_P521_HKDF_SHA512", "UNRECOGNIZED"),
            listOf(2, 3, 6, 7).map { AudioUtils.kemIdToString(it) })
        val updater = AtomicReferenceFieldUpdater.newUpdater(Holder::class.java, Any::class.java, "value")
        val holder = Holder()
        assertTrue(AudioUtils.compareAndSet(updater, holder, "a", "b"))
        assertFalse(AudioUtils.compareAndSet(updater, holder, "a", "c"))
        assertEquals("b", holder.value)
        val error = RuntimeException()
        val other = IllegalStateException()
        AudioUtils.addSuppressed(error, other)
        // Adding an exception to its own suppressed list is skipped, where Throwable.addSuppressed
        // would throw IllegalArgumentException.
        AudioUtils.addSuppressed(error, error)
        assertEquals(listOf<Throwable>(other), error.suppressed.toList())
        val ran = ArrayList<Runnable>()
        val dispatcher = AudioUtils.asDispatcher { ran.add(it) } as ExecutorDispatcher
        val task = Runnable {}
        dispatcher.dispatch(task)
        assertEquals(listOf(task), ran)
        // Wrapping the same executor again builds a new dispatcher.
        assertNotSame(dispatcher, AudioUtils.asDispatcher(dispatcher.executor))
        var runs = 0
        AudioUtils.INSTANCE.handle(object : Task { override fun run() { runs++ } })
        assertEquals(1, runs)
        // A plain Runnable that is not a Task fails the cast inside handle.
        assertThrows(ClassCastException::class.java) { AudioUtils.INSTANCE.handle(Runnable {}) }
    }
}
