/*
 * Checks several ad-format classes under Robolectric. These are an options parcel that must
 * survive a write and read, a custom template ad that answers binder transactions by code, a click
 * listener proxy, an optional that always holds a value, and small holders and trackers. The
 * template ad tests share one assets object, controller and ad per test instance. call wraps each
 * transaction with the interface token, checks that the ad handled it and rethrows any exception
 * written to the reply, so assertions read only the payload.
 */
package app.formats

import adclient.ResponseInfo
import adclient.VideoOptionsParcel
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import client.RemoteListener
import collect.KeyedMap
import nativead.Builder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.AdsSdk
import wrappers.ObjectWrapper

@RunWith(RobolectricTestRunner::class)
class AdFormatsTest {
    /**
     * The parcel must be rewound to position 0 before createFromParcel, or reading would start
     * after the written data; it is recycled once read.
     */
    private fun roundTrip(options: NativeAdOptionsParcel): NativeAdOptionsParcel {
        val parcel = Parcel.obtain()
        options.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return NativeAdOptionsParcel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * Video options are compared by their startMuted flag, since the nested object is rebuilt by
     * the round trip.
     */
    private fun fields(o: NativeAdOptionsParcel) = listOf(o.versionCode, o.returnUrlsForImageAssets, o.imageOrientation, o.startMuted,
        o.mediaAspectRatio, o.videoOptions?.startMuted, o.requestMultipleImages, o.adChoicesPlacement, o.imageScaling, o.customControlsRequested)

    @Test
    fun nativeAdOptionsParcelRoundTrips() {
        val full = NativeAdOptionsParcel(7, true, 2, true, 3, VideoOptionsParcel(true), true, 1, 2, true)
        assertEquals(fields(full), fields(roundTrip(full)))
        val legacy = NativeAdOptionsParcel(Builder().apply { imageOrientation = 1; mediaAspectRatio = 4; adChoicesPlacement = 3; startMuted = true })
        // A builder-made parcel comes back with version 4, the builder's orientation, ratio,
        // placement and muted flag, no video options, and zero or false elsewhere.
        assertEquals(listOf(4, false, 1, true, 4, null, false, 3, 0, false), fields(roundTrip(legacy)))
        val withVideo = NativeAdOptionsParcel(Builder().apply { videoOptions = VideoOptionsParcel(false) })
        assertEquals(false, roundTrip(withVideo).videoOptions!!.startMuted)
    }

    /**
     * JUnit makes a new instance for each test method, so these fixtures start fresh in each test.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val assets = NativeAdAssets().apply {
        customStrings.put("headline", "Hola")
        customImages.put("logo", NativeAdImage())
        customTemplateId = "template-1"
        responseInfo = ResponseInfo()
    }
    private val controller = AdController()
    private val ad = CustomTemplateAd(context, assets, controller, Any())

    private fun call(code: Int, write: Parcel.() -> Unit = {}): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd")
        data.write()
        val reply = Parcel.obtain()
        // transact returns false for an unhandled code; readException then rethrows whatever the
        // ad wrote as an exception.
        assertTrue(ad.transact(code, data, reply, 0))
        reply.setDataPosition(0)
        reply.readException()
        return reply
    }

    @Test
    fun templateAdAnswersItsTransactions() {
        assertEquals("Hola", call(1) { writeString("headline") }.readString())
        assertNull(call(1) { writeString("missing") }.readString())
        assertSame(assets.customImages.keyAt(0).let { assets.customImages.getOrDefault(it, null) }, call(2) { writeString("logo") }.readStrongBinder())
        assertEquals(listOf("logo", "headline"), call(3).createStringArrayList())
        assertEquals("template-1", call(4).readString())
        call(5) { writeString("headline") }
        call(6)
        call(15)
        // The click on "headline" and the other two codes each leave exactly one record.
        assertEquals(listOf(listOf("headline"), 1, 1), listOf(ad.clickedAssets, ad.impressions, ad.reportedClicks))
        assertSame(assets.responseInfo, call(7).readStrongBinder())
        assertSame(context, ObjectWrapper.unwrap(call(9).readStrongBinder() as ObjectWrapper<*>))
        val view = View(context)
        assertEquals(1, call(10) { writeStrongBinder(ObjectWrapper(view)) }.readInt())
        assertEquals(0, call(10) { writeStrongBinder(ObjectWrapper("text")) }.readInt())
        assertNull(call(11).readStrongBinder())
        // An extra unread int after the asset name makes the call fail with a RuntimeException.
        assertThrows(RuntimeException::class.java) { call(1) { writeString("headline"); writeInt(1) } }
        assertFalse(ad.transact(99, Parcel.obtain().apply { writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd") }, Parcel.obtain(), 0))
    }

    @Test
    fun templateAdMeasurementAndDestroy() {
        assertEquals(0, call(13).readInt())
        val session = ObjectWrapper("session")
        val events = ArrayList<String>()
        assets.omidSession = session
        assets.webView = NativeAdAssets.AdWebView { event, _: KeyedMap<String, Any> -> events.add(event) }
        // Code 13 answers 0 until both an OMID session and a web view are set, then answers 1,
        // sends onSdkLoaded to the web view and registers the session.
        assertEquals(1, call(13).readInt())
        assertEquals(listOf("onSdkLoaded"), events)
        assertTrue(AdsSdk.instance.omidManager.sessions.contains(session))
        // Code 12 reports the controller tracker's enabled flag as 0 or 1.
        assertEquals(0, call(12).readInt())
        controller.tracker.enabled = true
        assertEquals(1, call(12).readInt())
        val view = View(context)
        call(14) { writeStrongBinder(ObjectWrapper(view)) }
        assertSame(view, controller.attachedView)
        val content = MediaContent()
        controller.mediaSource = java.util.function.Supplier { content }
        assertSame(content, call(16).readStrongBinder())
        // Destroy drops the ad's controller reference, so code 16 afterwards throws
        // NullPointerException.
        call(8)
        assertTrue(controller.destroyed)
        assertNull(ad.controller)
        assertThrows(NullPointerException::class.java) { call(16) }
    }

    @Test
    fun clickListenerProxy() {
        val proxy = ClickListenerProxy()
        // With no listener set, a click is dropped without error.
        proxy.onAdClicked()
        var clicks = 0
        proxy.listener = RemoteListener { clicks++ }
        proxy.onAdClicked()
        proxy.onPhysicalClick()
        assertEquals(2, clicks)
        // A RemoteException from the listener is swallowed.
        proxy.listener = RemoteListener { throw RemoteException() }
        proxy.onPhysicalClick()
    }

    @Test
    fun presentOptional() {
        val optional = PresentOptional("ab")
        assertEquals(PresentOptional(2), optional.transform { (it as String).length })
        // A transform that returns null is rejected, not turned into an empty optional.
        assertThrows(NullPointerException::class.java) { optional.transform { null } }
        assertEquals(PresentOptional("ab"), optional)
        assertNotEquals(optional, "ab")
        // The hash is the value's hash plus a fixed constant.
        assertEquals("ab".hashCode() + 1502476572, optional.hashCode())
        assertEquals("Optional.of(ab)", optional.toString())
        assertEquals("ab", optional.value)
    }

    @Test
    fun holdersAndTrackers() {
        // Pinned cases: a midpoint, a narrow target range that yields 0, and a position past the
        // end that yields 199. The constructor takes the same six values in another order and
        // gives 85 again.
        assertEquals(85L, ProgressInterpolator.interpolate(50, 0, 100, 0, 200, 10))
        assertEquals(0L, ProgressInterpolator.interpolate(50, 0, 100, 0, 1, 0))
        assertEquals(199L, ProgressInterpolator.interpolate(500, 0, 100, 0, 200, 0))
        assertEquals(85L, ProgressInterpolator(0, 50, 0, 200, 10, 100).currentValue)

        val source = ResultSource()
        val holder = ValueHolder(source)
        // Reading value before the source holds a result throws NullPointerException.
        assertThrows(NullPointerException::class.java) { holder.value }
        source.value = Result()
        assertSame(source.value, holder.result)

        val tracker = TimeoutTracker()
        tracker.TIME_OUT_CMD.apply { targetBufferSize = 4; availableCount = 6 }
        tracker.isLoading = true
        // Stopping clears only the loading flag; releasing then zeroes the buffer size and the
        // available count.
        tracker.onStopped()
        assertEquals(listOf(false, 4, 6), listOf(tracker.isLoading, tracker.TIME_OUT_CMD.targetBufferSize, tracker.TIME_OUT_CMD.availableCount))
        tracker.onReleased()
        assertEquals(listOf(0, 0), listOf(tracker.TIME_OUT_CMD.targetBufferSize, tracker.TIME_OUT_CMD.availableCount))
        assertTrue(tracker.shouldStartPlayback(2_500_000, false))
        assertFalse(tracker.shouldStartPlayback(4_000_000, true))
        // With the rebuffer threshold at 0, playback may resume with nothing buffered.
        tracker.bufferForPlaybackAfterRebufferUs = 0
        assertTrue(tracker.shouldStartPlayback(0, true))
    }
}
