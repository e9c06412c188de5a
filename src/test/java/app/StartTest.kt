/*
 * Drives the app's screens under Robolectric: a base class opens the tabbed activity the way a tap
 * on a start-screen card does, then lets tests switch tabs, type, pick spinner items, press
 * buttons and read the results. The start activity is built first. Its card click yields an
 * intent, and that intent builds the tabbed activity held in controller. Each helper that changes
 * the UI drains the main looper afterwards so that posted work has run before assertions.
 * openFromStart must come before any other helper, because activity reads the lateinit controller.
 */
package app

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.binding.FactorCardsBinding
import app.binomial.BinomialSquareFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.mozama.notable_products.R
import katex.hourglass.`in`.mathlib.MathView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Opens a tabbed screen as the start screen's card does, and reaches into its tabs. */
open class ScreenTest {
    lateinit var controller: ActivityController<TabsActivity>
    val activity get() = controller.get()

    fun openFromStart(card: Int): TabsActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<android.view.View>(card).performClick()
        // Robolectric records a started intent instead of launching it, so the intent is taken
        // from the shadow and the tabbed activity is built from it by hand.
        val intent: Intent = shadowOf(start).nextStartedActivity
        controller = Robolectric.buildActivity(TabsActivity::class.java, intent).setup()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun tab(position: Int): Fragment {
        // Two layouts are handled: when the tab strip exists the pager is viewPage, otherwise it
        // is viewPageFactorizacion.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(
            if (activity.findViewById<TabLayout>(R.id.tabView) != null) R.id.viewPage else R.id.viewPageFactorizacion
        ).currentItem = position
        idle()
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so the page is found
        // only after the idle above has attached it.
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!
    }

    fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    /**
     * Spinner selection callbacks arrive through the looper, hence the idle.
     */
    fun Fragment.sign(id: Int, position: Int) {
        requireView().findViewById<Spinner>(id).setSelection(position)
        idle()
    }
    fun Fragment.calculate(id: Int = R.id.btnCalcular) {
        requireView().findViewById<ExtendedFloatingActionButton>(id).performClick()
        idle()
    }
    fun Fragment.math(id: Int) = requireView().findViewById<MathView>(id).text.toString()
    fun Fragment.text(id: Int) = requireView().findViewById<EditText>(id).text.toString()
    fun delete() {
        shadowOf(activity).clickMenuItem(R.id.menu_delete)
        idle()
    }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}

@RunWith(RobolectricTestRunner::class)
class StartTest : ScreenTest() {
    @Test
    fun startShowsTwoCardsAndTheProductsCardOpensTheTabs() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertTrue(start.findViewById<android.view.View>(R.id.cardProductoNotable).isShown)
        assertTrue(start.findViewById<android.view.View>(R.id.cardFactorizacion).isShown)
        val root = start.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The root view's binding tag shows that the start layout was inflated through data
        // binding as FactorCardsBinding.
        assertTrue(root.getTag(R.id.dataBinding) is FactorCardsBinding)

        openFromStart(R.id.cardProductoNotable)
        val tabs = activity.findViewById<TabLayout>(R.id.tabView)
        assertEquals(2, tabs.tabCount)
        assertEquals(string(R.string.binomio_cuadrado), tabs.getTabAt(0)!!.text)
        assertEquals(string(R.string.termino_comun), tabs.getTabAt(1)!!.text)
        assertTrue(tab(0) is BinomialSquareFragment)
    }
}
