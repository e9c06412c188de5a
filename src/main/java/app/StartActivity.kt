/*
 * Shows two cards and opens TabsActivity on a tap, passing FACTORIZATION as false from the
 * notable-products card and true from the factorization card.
 */
package app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.FactorCardsBinding
import com.mozama.notable_products.R

/** The start screen: one card opens the notable products, the other the factorizations. */
class StartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and the binding's root then becomes the content
        // view.
        val binding = FactorCardsBinding(null, layoutInflater.inflate(R.layout.activity_inicio, null))
        setContentView(binding.root)
        binding.cardProductoNotable.setOnClickListener { open(false) }
        binding.cardFactorizacion.setOnClickListener { open(true) }
    }

    private fun open(factorization: Boolean) =
        startActivity(Intent(this, TabsActivity::class.java).putExtra(TabsActivity.FACTORIZATION, factorization))
}
