/*
 * Checks whether three coefficients form a perfect-square trinomial and, if so, hands them with
 * the variable texts and chosen sign to QuadraticViewModel, whose solution LiveData is rendered by
 * SolutionObserver. ClickHandler on the calculate button and EditorActionHandler on the last
 * variable field both route into solve. The delete menu item clears the view model and all six
 * inputs. Successful solves also drive an interstitial ad cycle: the ad loads on the second
 * success and is shown on the third, after which the count restarts.
 */
package app.squares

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
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.QuadraticCalcBindingBase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mozama.notable_products.R
import app.formats.RationalHelper
import g3.ParamChecks
import app.viewmodel.QuadraticViewModel

class TrinomioFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: QuadraticCalcBindingBase

    private val viewModel: QuadraticViewModel by viewModels()

    /**
     * Set only by the load callback, and reset to null when loading fails, when the ad is
     * dismissed or when it fails to show.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Successful solves are counted from 0: at adInterval - 1 (2) an ad is requested, and at
     * adInterval (3) it is shown and the count returns to 0.
     */
    private val adInterval = 3
    private var adCounter = 0

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment never receives onOptionsItemSelected, so menu_delete would do
        // nothing.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = QuadraticCalcBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                hideKeyboard(this)
                // The view model is cleared along with the fields, so the observed solution stays
                // consistent with the emptied inputs.
                viewModel.clear()
                binding.coefAInput.setText("")
                binding.varAInput.setText("")
                binding.coefBInput.setText("")
                binding.varBInput.setText("")
                binding.coefCInput.setText("")
                binding.varCInput.setText("")
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.solution.observe(viewLifecycleOwner, SolutionObserver(this))

        val context = requireContext()
        val spinner: Spinner = binding.signSpinner
        // The spinner is filled from item_signo, and solve reads position 1 as "-" and any other
        // position as "+".
        ArrayAdapter.createFromResource(
            context,
            R.array.item_signo,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
        }

        binding.formulaView.setTextSize(18)
        binding.procedureView.setTextSize(18)
        binding.resultView.setTextSize(22)

        // teclado listener
        binding.varCInput.setOnEditorActionListener(EditorActionHandler(this))

        // button
        binding.calcButton.setOnClickListener(ClickHandler(this))
    }

    fun solve() = with(binding) {
        // The raw variable texts are recorded before validation, so a later crash report carries
        // the inputs that caused it.
        FirebaseCrashlytics.getInstance().setCustomKey("a", varAInput.text.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("b", varBInput.text.toString())

        val checks = ParamChecks()
        val b0 = checks.validateVariable(varAInput, requireContext(), "a", true)
        val b1 = checks.validateVariable(varBInput, requireContext(), "ab", true)

        // If either variable check fails, the computation is skipped and the view model is
        // cleared.
        if (b0 && b1) {

            val coefA = coefAInput.text.toString()
            val varA = varAInput.text.toString()
            val coefB = coefBInput.text.toString()
            val varB = varBInput.text.toString()
            val coefC = coefCInput.text.toString()
            val varC = varCInput.text.toString()

            // A false result means the coefficient falls back to 1/1 below; for example, a failed
            // coefA check gives fa = 1.
            val b2 = checks.validateRational(coefAInput, coefA, requireContext(), true)
            val b3 = checks.validateRational(coefBInput, coefB, requireContext(), true)
            val b4 = checks.validateRational(coefCInput, coefC, requireContext(), true)

            // An empty b variable ends the solve with a cleared view model, even when every
            // coefficient is valid.
            if (varB.isNotEmpty()) {

                val helper = RationalHelper()
                val fa = if (b2) helper.parseRational(coefA) else Rational(1, 1)
                val fb = if (b3) helper.parseRational(coefB) else Rational(1, 1)
                val cc = if (b4) helper.parseRational(coefC) else Rational(1, 1)

                // Both a and c must pass checkExactRoot before squareRoot is applied to them.
                val b5 = checks.checkExactRoot(fa, coefAInput, requireContext())
                val b6 = checks.checkExactRoot(cc,
                    coefCInput, requireContext())

                if (b5 && b6) {

                    val signo = if (signSpinner.selectedItemPosition == 1) "-" else "+"

                    // d1 = 2·√a·√c, the middle coefficient a perfect square requires; for a = 4
                    // and c = 9, d1 = 2·2·3 = 12, so b must equal 12.
                    val d1 = helper.multiply(helper.multiply(helper.squareRoot(fa), helper.squareRoot(cc)), Rational(2, 1))

                    // validación de los coeficientes
                    if (d1.compareTo(fb) != 0) {
                        // On a mismatch, an error toast is shown, focus moves to the b field and
                        // the old solution is cleared.
                        val msg_err =
                            requireContext().resources.getString(R.string.err_doble_coef)
                        checks.showToast(msg_err, requireContext())
                        coefBInput.requestFocus()
                        viewModel.clear()
                    } else {
                        // Only solves that pass the middle-coefficient check advance the ad
                        // counter.
                        adCounter++
                        if (adCounter == adInterval - 1) {
                            Log.d("ADS***", "LOAD***")
                            val adRequest = AdRequest.Builder().build()
                            // Loading is asynchronous, so the ad is ready at the earliest on the
                            // next successful solve, when the counter reaches adInterval.
                            InterstitialAd.load(
                                requireContext(),
                                this@TrinomioFragment.resources.getString(R.string.p_inter_factorizacion),
                                adRequest,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        interstitialAd = null
                                    }

                                    override fun onAdLoaded(ad: InterstitialAd) {
                                        interstitialAd = ad
                                    }
                                }
                            )
                        } else if (adCounter == adInterval) {
                            Log.d("ADS***", "SHOW***")
                            // If no ad has loaded, nothing is shown, but the counter is still
                            // reset below.
                            interstitialAd?.apply {
                                fullScreenContentCallback = object : FullScreenContentCallback() {
                                    override fun onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad is shown.
                                    }

                                    // Clearing the reference stops the same ad from being shown
                                    // again, so the next cycle has to load a new one.
                                    override fun onAdDismissedFullScreenContent() {
                                        // Called when the ad is dismissed.
                                        interstitialAd = null
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        // Called when the ad fails to show.
                                        interstitialAd = null
                                    }

                                }
                                interstitialAd?.show(requireActivity())
                            }
                            adCounter = 0
                        }
                        // The values must be set before getViewModel is called, since that call
                        // works from what setValues stored.
                        viewModel.setValues(fa, varA, fb, varB, cc, varC, signo)
                        viewModel.getViewModel()
                    }

                } else viewModel.clear()
            } else viewModel.clear()
        } else viewModel.clear()
    }

    @Suppress("DEPRECATION")
    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity
        // Only an AppCompatActivity host is handled; any other host leaves the keyboard as it is.
        if (activity is AppCompatActivity) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                val inputManager =
                    activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
            // The window is also set to a hidden soft-input state, which applies even when no view
            // has focus.
            activity.window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }
}
