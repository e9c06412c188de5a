/*
 * Builds a two-tab screen whose layout, tab titles and fragments depend on the boolean
 * FACTORIZATION extra. True gives the factorization layout with the difference-of-squares and
 * trinomial fragments; otherwise the products layout shows the binomial-square and
 * notable-products fragments. The pager's adapter creates each tab's fragment by position, and
 * TabLayoutMediator names each tab from the titles entry at that same position, so the two must
 * keep the same order.
 */
package app

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.FactorTabsBinding
import app.binding.ProductTabsBinding
import app.binomial.BinomialSquareFragment
import app.binomial.NotableProductsFragment
import app.squares.DifferenceOfSquaresFragment
import app.squares.TrinomioFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mozama.notable_products.R

/** A tabbed screen of two calculators: the notable products, or with FACTORIZATION the factorizations. */
class TabsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so the products screen is the default.
        val factorization = intent.getBooleanExtra(FACTORIZATION, false)
        val (root, tabs, pager) = if (factorization) {
            FactorTabsBinding(null, layoutInflater.inflate(R.layout.activity_factorizacion, null))
                .let { Triple(it.root, it.tabLayout, it.viewPager) }
        } else {
            ProductTabsBinding(null, layoutInflater.inflate(R.layout.activity_productos, null))
                .let { Triple(it.root, it.tabLayout, it.viewPager) }
        }
        setContentView(root)
        val titles = if (factorization) listOf(R.string.diferencia_cuadrados, R.string.trinomio_cuadrado)
        else listOf(R.string.binomio_cuadrado, R.string.termino_comun)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = when {
                factorization && position == 0 -> DifferenceOfSquaresFragment()
                factorization -> TrinomioFragment()
                position == 0 -> BinomialSquareFragment()
                else -> NotableProductsFragment()
            }
        }
        // attach must come after the adapter is set, since TabLayoutMediator requires the pager to
        // have one.
        TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(titles[position]) }.attach()
    }

    /**
     * Returning true shows the menu_main items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    companion object {
        const val FACTORIZATION = "factorization"
    }
}
