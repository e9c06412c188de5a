/*
 * Reads a coefficient and a variable for each of two terms, a and b, checks them through
 * ParamChecks, and passes the parsed values to QuadraticViewModel to display a difference of
 * squares. submitAnswers hands control to validaParametros and then calculaOperacion, and each
 * step can stop early by clearing the view model. Successful calculations also drive an
 * interstitial ad cycle. A counter starts a load on one success and a show on the next. The loaded
 * ad is held in interstitialAd, which InterstitialLoadCallback and FullScreenAdCallback set and
 * reset.
 */
package app.squares

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.SquareProductBindingBase
import g3.ParamChecks
import app.formats.RationalHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.viewmodel.QuadraticViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mozama.notable_products.R

class DifferenceOfSquaresFragment : Fragment() {
    /**
     * Set in onCreateView, so touching it before then throws.
     */
    lateinit var binding: SquareProductBindingBase
    private val viewModel: QuadraticViewModel by viewModels()

    // Variables AD
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Counts only calculations where both coefficients passed checkExactRoot, and is reset to 0
     * each time it reaches adInterval.
     */
    private var adCounter: Int = 0
    private val adInterval: Int = 3

    // ***************** Estados *****************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu's delete item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    // ***************** Vistas base *****************
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SquareProductBindingBase.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Handles only menu_delete and returns true to mark it consumed; any other item returns false
     * so it can be handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                hideKeyboard(this)
                viewModel.clear()

                binding.apply {
                    coefAInput.setText("")
                    varAInput.setText("")
                    coefBInput.setText("")
                    varBInput.setText("")
                }

                true
            }
            else -> false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and is not stacked when the view is recreated.
        viewModel.solution.observe(viewLifecycleOwner, ResultObserver(this))

        binding.apply {
            formulaView.textSize = 18f
            procedureView.textSize = 18f
            resultView.textSize = 22f

            // Only the last field, varBInput, gets the editor action listener.
            varBInput.setOnEditorActionListener(EditorActionListener(this@DifferenceOfSquaresFragment))

            calcButton.setOnClickListener(CalcClickListener(this@DifferenceOfSquaresFragment))
        }
    }

    // ***************** Calculos *****************
    @SuppressLint("SetTextI18n")
    fun submitAnswers() {
        // Records the raw variable text as Crashlytics keys before any check runs, so a crash
        // during the checks still reports the inputs.
        FirebaseCrashlytics.getInstance().setCustomKey("a", binding.varAInput.text.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("b", binding.varBInput.text.toString())

        val paramChecks = ParamChecks()

        val aB = paramChecks.validateVariable(binding.varAInput, requireContext(), "a", true)
        val bB = paramChecks.validateVariable(binding.varBInput, requireContext(), "b", true)

        // Nothing is checked further unless at least one variable is valid
        if (aB || bB) {
            // The last argument is !aB, which is true exactly when variable a failed
            // validateVariable; b is paired the same way.
            val aA = ParamChecks.validateFractionField(paramChecks, binding.coefAInput, requireContext(), !aB)
            val bA = ParamChecks.validateFractionField(paramChecks, binding.coefBInput, requireContext(), !bB)

            validaParametros(paramChecks, aA, bA, aB, bB)
        }
    }

    // Parameter checks
    private fun validaParametros(paramChecks: ParamChecks, aA: Boolean, bA: Boolean, aB: Boolean, bB:Boolean) {
        // Reached only when a or b passed checkVariable; repeats the variable check on a side
        // whose coefficient and variable both failed, and in that case the shown result is cleared.
        if (!aA && !aB) paramChecks.validateVariable(binding.varAInput, requireContext(), "a", !aA)
        if (!bA && !bB) paramChecks.validateVariable(binding.varBInput, requireContext(), "b", !bA)
        // Calculation runs only when each side passed at least one of its two checks; for example,
        // aA false with aB true still proceeds.
        if ((!aA && !aB) || (!bA && !bB)) viewModel.clear()
        else calculaOperacion(paramChecks)
    }

    // Calculos
    private fun calculaOperacion(paramChecks: ParamChecks) {
        val helper = RationalHelper()

        // Define strings
        val coefA = binding.coefAInput.text.toString()
        val varA = binding.varAInput.text.toString()
        val coefB = binding.coefBInput.text.toString()
        val varB = binding.varBInput.text.toString()

        // Define rationals
        val coefAValid = paramChecks.validateRational(binding.coefAInput, coefA, requireContext(), false)
        val coefBValid = paramChecks.validateRational(binding.coefBInput, coefB, requireContext(), false)

        // A coefficient that fails validateRational falls back to 1/1, so that side is computed as
        // if its coefficient were 1.
        val coefARational = if (coefAValid) {
            helper.parseRational(coefA)
        } else {
            Rational(1, 1)
        }

        val coefBRational = if (coefBValid) {
            helper.parseRational(coefB)
        } else {
            Rational(1, 1)
        }

        // Checks for roots
        val aRaiz = paramChecks.checkExactRoot(coefARational, binding.coefAInput, requireContext())
        val bRaiz = paramChecks.checkExactRoot(coefBRational, binding.coefBInput, requireContext())

        // Test
        Log.e("ADS", "raizA:$aRaiz raizB: $bRaiz")

        if (aRaiz && bRaiz) {
            adCounter++

            if (adCounter == adInterval - 1) {
                Log.d("ADS***", "LOAD***")
                val adRequest = AdRequest.Builder().build()
                val interstitialID = getString(R.string.p_inter_procesos)
                InterstitialAd.load(requireContext(), interstitialID, adRequest,InterstitialLoadCallback(this@DifferenceOfSquaresFragment) )
            } else if (adCounter == adInterval) {
                Log.d("ADS***", "SHOW***")
                // If the load has not finished or has failed, interstitialAd is null and nothing
                // is shown. The counter still resets, so the next show waits for a fresh load.
                interstitialAd?.let {
                    it.fullScreenContentCallback = FullScreenAdCallback(this@DifferenceOfSquaresFragment)
                    it.show(requireActivity())
                }
                adCounter = 0
            }

            // Values are stored before displayDifferenceOfSquares is called; the fifth to seventh
            // arguments are fixed at 1/1 and empty strings here.
            viewModel.setValues(coefARational, varA, coefBRational, varB, Rational(1, 1), "", "")
            viewModel.displayDifferenceOfSquares()
        } else {
            viewModel.clear()
        }
    }

    // ***************** Teclado *****************
    // Ocultar teclado
    private fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity

        // Does nothing unless the host is an AppCompatActivity. With no focused view, no direct
        // hide call is made, but the window's soft input mode is still set.
        if (activity is AppCompatActivity) {
            val currentFocusedView = activity.currentFocus

            currentFocusedView?.let {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }

            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    companion object
}
