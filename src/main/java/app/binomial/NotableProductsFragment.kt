/*
 * Reads three algebraic terms (a, b, c) and two sign choices, checks and parses them into rational
 * coefficients plus variable letters, and hands them to a shared view model whose results are
 * drawn in three MathViews. Typing passes through one text watcher that normalizes slashes in each
 * field and mirrors term a into a read-only field. Solving runs from the floating button or the
 * Done key on field c. A solve counter drives an interstitial ad that is loaded on the second
 * solve and shown on the third.
 */
package app.binomial

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Rational
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mozama.notable_products.R
import g3.ParamChecks
import katex.hourglass.`in`.mathlib.MathView
import app.formats.RationalHelper
import app.viewmodel.BinomialViewModel

class NotableProductsFragment : Fragment() {

    /**
     * Each of these lateinit views is bound in onViewCreated, so the watcher, menu handler and
     * solveEquation must not run before it.
     */
    private lateinit var instructionsView: TextView
    private lateinit var termAInput: TextInputEditText
    private lateinit var termBInput: TextInputEditText
    private lateinit var termCInput: TextInputEditText
    /**
     * Display-only copy of term a, disabled in onViewCreated and kept in sync by the watcher; it
     * is not itself watched.
     */
    private lateinit var termAReadOnlyInput: TextInputEditText

    private lateinit var procedureView: MathView
    private lateinit var formulaView: MathView
    private lateinit var resultView: MathView

    /**
     * Scoped to this fragment, so results outlive view recreation and are pushed back through the
     * observers set in onViewCreated.
     */
    private val viewModel by viewModels<BinomialViewModel>()
    private lateinit var signSpinner: Spinner
    private lateinit var signSpinner2: Spinner
    // INTERSTITIAL_AD
    var interstitialAd: InterstitialAd? = null
    /**
     * Counts solves that passed every check; it is reset only when the threshold branch of
     * showInterstitialAd runs.
     */
    private var attemptCount = 0
    private val adThreshold = 3

    // TAG
    private val systemTag = "system"
    /**
     * A field's tag switches between these two values so the watcher can tell user typing from
     * edits made by refreshField.
     */
    private val userTag = "user"


    // Watcher
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // One watcher serves all three inputs, so it works out which field s belongs to by
        // comparing hash codes of the Editables.
        override fun afterTextChanged(s: Editable) {

            if (termAInput.text.hashCode() == s.hashCode()) {
                // The tag check stops re-entry: refreshField sets systemTag before
                // normalizeSlashes edits the field, so the nested callback skips this branch.
                if (termAInput.tag == userTag) {
                    refreshField(termAInput)

                    // Read after refreshField so the mirror gets the normalized text, not the raw
                    // keystrokes.
                    val numerador = termAInput.text.toString()
                    termAReadOnlyInput.setText(numerador)
                }
            }
            if (termBInput.text.hashCode() == s.hashCode()) {
                if (termBInput.tag == userTag) {
                    refreshField(termBInput)
                }
            }
            if (termCInput.text.hashCode() == s.hashCode()) {
                if (termCInput.tag == userTag) {
                    refreshField(termCInput)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val fragmentView = inflater.inflate(
            R.layout.fragment_b_termino_c,
            container,
            false
        )
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // SPINNERS
        signSpinner = view.findViewById(R.id.spinSignoTermino)
        // Both spinners take the same sign list; solveEquation treats position 1 as minus and
        // every other position as plus.
        requireContext().let {
            ArrayAdapter.createFromResource(
                it,
                R.array.item_signo,
                android.R.layout.simple_spinner_item
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                signSpinner.adapter = adapter
            }
        }

        signSpinner2 = view.findViewById(R.id.spinSignoTermino2)
        requireContext().let {
            ArrayAdapter.createFromResource(
                it,
                R.array.item_signo,
                android.R.layout.simple_spinner_item
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                signSpinner2.adapter = adapter
            }
        }

        instructionsView = view.findViewById(R.id.instruccionComun)
        termAInput = view.findViewById(R.id.txtATermino)
        termBInput = view.findViewById(R.id.txtBTermino)
        termCInput = view.findViewById(R.id.txtCTermino)
        termAReadOnlyInput = view.findViewById(R.id.txtATermino2)
        // Tags must be set before the watchers are added, or the first callback would skip
        // refreshField.
        termAInput.tag = userTag
        termBInput.tag = userTag
        termCInput.tag = userTag
        termAReadOnlyInput.isEnabled = false
        termAInput.addTextChangedListener(textWatcher)
        termBInput.addTextChangedListener(textWatcher)
        termCInput.addTextChangedListener(textWatcher)
        procedureView = view.findViewById(R.id.mvProcedimientoT)
        resultView = view.findViewById(R.id.mvResultadoT)
        formulaView = view.findViewById(R.id.mvFormulaT)
        // The result view is drawn larger (22) than the formula and procedure views (18).
        formulaView.setTextSize(18)
        procedureView.setTextSize(18)
        resultView.setTextSize(22)

        // Done on field c goes straight to solveEquation, without the emptiness check the button
        // makes first.
        termCInput.setOnEditorActionListener{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                solveEquation()
                true
            } else {
                false
            }
        }
        signSpinner.setOnItemSelectedListener(SecondarySpinnerListener(this))
        signSpinner2.setOnItemSelectedListener(SecondarySpinnerListener(this))
        val floatingButton = view.findViewById<ExtendedFloatingActionButton>(R.id.btnCalcular)
        floatingButton.setOnClickListener {
            // A field counts as filled even if it holds only spaces, since areInputsFilled checks
            // length and not content.
            if (!areInputsFilled()) {
                val toastMessage = "Favor de llenar los campos"
                ParamChecks().showToast(toastMessage, requireContext())
            } else {
                solveEquation()
            }
        }
        // Tied to viewLifecycleOwner so the observers are dropped when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.results.observe(viewLifecycleOwner, Observer {
            it.showIn(formulaView, procedureView, resultView)
        })
        // Clearing the inputs here fires the watcher for each field, which normalizes the empty
        // text and copies an empty a into the mirror.
        viewModel.currentResult.observe(viewLifecycleOwner, Observer {
            if (it) {
                hideKeyboard()
                termAInput.setText("")
                termBInput.setText("")
                termCInput.setText("")
                termAReadOnlyInput.setText("")
            }
        })

        // Uses the counter kept on the fragment instance, so a recreated view can continue a count
        // already at two or three.
        showInterstitialAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar delete item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete) {
            hideKeyboard()
            termAInput.setText("")
            termBInput.setText("")
            termCInput.setText("")
            termAReadOnlyInput.setText("")
            // Clearing the view model as well makes the results observer empty the MathViews.
            viewModel.clearResult()
            termAInput.requestFocus()
            instructionsView.visibility = View.VISIBLE
            return true
        }
        // Any other menu item is left unhandled and reported as not consumed.
        return false
    }

    /**
     * Checks run in a fixed order and any failure returns early after clearing the result: format,
     * then variable letters, then rational values; only a full pass counts toward the ad.
     */
    fun solveEquation() {
        // Raw inputs are recorded as Crashlytics keys before validation so a later crash report
        // shows what was typed.
        FirebaseCrashlytics.getInstance().setCustomKey("a", termAInput.text.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("b", termBInput.text.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("c", termCInput.text.toString())

        instructionsView.visibility = View.GONE

        val paramChecks = ParamChecks()
        val validFormatA = paramChecks.validateFormat(termAInput, requireContext(), "a")
        val validFormatB = paramChecks.validateFormat(termBInput, requireContext(), "b")
        val validFormatC = paramChecks.validateFormat(termCInput, requireContext(), "c")

        if (!validFormatA || !validFormatB || !validFormatC) {
            viewModel.clearResult()
            instructionsView.visibility = View.VISIBLE
            return
        }

        val termA = termAInput.text.toString()
        val termB = termBInput.text.toString()
        val termC = termCInput.text.toString()

        // Remove whitespace from the terms
        val coefValueA = paramChecks.removeWhitespace(termA)
        val coefValueB = paramChecks.removeWhitespace(termB)
        val coefValueC = paramChecks.removeWhitespace(termC)

        // Split each term into coefficient and variable
        val aMap = paramChecks.parseTerm(coefValueA)
        val bMap = paramChecks.parseTerm(coefValueB)
        val cMap = paramChecks.parseTerm(coefValueC)

        // The casts assume parseTerm always puts String values under coef and var; a missing key
        // would throw here.
        val coefAValue = aMap["coef"] as String
        val coefBValue = bMap["coef"] as String
        val coefCValue = cMap["coef"] as String

        val aVar = aMap["var"] as String
        val bVar = bMap["var"] as String
        val cVar = cMap["var"] as String

        // At least one term must carry a variable; with only constants there is no expression to
        // build.
        if (aVar == "" && bVar == "" && cVar == "") {
            val toastMessage = requireContext().getString(R.string.err_variable)
            paramChecks.showToast(toastMessage, requireContext())
            viewModel.clearResult()
            instructionsView.visibility = View.VISIBLE
            return
        }
        // b and c must share the same variable, e.g. b 2x with c 3y fails; unlike the other
        // failures, this path leaves the instructions hidden.
        if (bVar != cVar) {
            val toastMessage = requireContext().getString(R.string.err_var_b_c)
            paramChecks.showToast(toastMessage, requireContext())
            viewModel.clearResult()
            return
        }
        val isValidDataA = paramChecks.validateRationalInput(termAInput, coefAValue, requireContext())
        val isValidDataB = paramChecks.validateRationalInput(termBInput, coefBValue, requireContext())
        val isValidDataC = paramChecks.validateRationalInput(termCInput, coefCValue, requireContext())

        if (!isValidDataA || !isValidDataB || !isValidDataC) {
            viewModel.clearResult()
            instructionsView.visibility = View.VISIBLE
            return
        }

        val rationalHelper = RationalHelper()

        // realB and realC are var because the sign spinners may replace them.
        val realA = rationalHelper.parseRational(coefAValue)
        var realB = rationalHelper.parseRational(coefBValue)
        var realC = rationalHelper.parseRational(coefCValue)

        // Example: b entered as 3/4 with the first spinner at position 1 becomes 3/4 × -1/1 =
        // -3/4.
        val rational_negativo = Rational(-1, 1)

        val selectedSign = signSpinner.selectedItemPosition
        realB = if (selectedSign == 1) {
            // Multiply by -1 if the sign is "-"
            rationalHelper.multiply(realB, rational_negativo)
        } else {
            // Otherwise keep the original realB
            realB
        }
        val selectedSign2 = signSpinner2.selectedItemPosition
        realC = if (selectedSign2 == 1) {
            // Multiply by -1 if the sign is "-"
            rationalHelper.multiply(realC, rational_negativo)
        } else {
            // Otherwise keep the original realC
            realC
        }

        // Example with threshold 3: the second solve makes the count 2 and loads an ad, the third
        // makes it 3, shows it and resets to 0.
        attemptCount++
        showInterstitialAd()

        // Signs are already folded into realB and realC, so the view model receives the signed
        // coefficients with their variables.
        viewModel.setLiteralExpresion3TCMOperandos(realA, realB, realC, aVar, bVar, cVar)
    }

    /**
     * Setting SOFT_INPUT_STATE_ALWAYS_HIDDEN persists on the window, so it also keeps the keyboard
     * from opening when that window next gains focus.
     */
    fun hideKeyboard(fragment: Fragment = this) {
        val activity = fragment.activity
        // Check if the fragment is attached to an activity
        if (activity is AppCompatActivity) {
            // Get the currently focused view
            val currentFocusedView = activity.currentFocus
            // If there's a focused view, hide the keyboard
            currentFocusedView?.let { view ->
                // Obtain the input method service and hide the keyboard
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Keep the keyboard hidden when the window gets focus
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    // Loads the ad one attempt before the threshold and shows it on reaching it
    private fun showInterstitialAd() {
        // Loading one solve early gives the ad time to arrive before the show branch needs it.
        if (attemptCount == adThreshold -1) {
            Log.d("ADS***", "LOAD***")
            val adRequest = AdRequest.Builder().build()
            val p_ad = resources.getString(R.string.p_inter_factorizacion)
            InterstitialAd.load(requireContext(), p_ad, adRequest, SecondaryAdLoadCallback(this))
        } else if (attemptCount == adThreshold) {
            Log.d("ADS***", "SHOW***")
            // If no ad has loaded yet, both safe calls do nothing, but the counter is still reset,
            // so the next chance comes two solves later.
            interstitialAd?.fullScreenContentCallback = p_adListener
            interstitialAd?.show(requireActivity())
            attemptCount = 0
        }
    }

    /**
     * On dismissal or show failure the stored ad is cleared, so a later show branch does nothing
     * until a new load succeeds.
     */
    private val p_adListener = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Drop the reference so the same ad is not shown a second time
            interstitialAd = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            interstitialAd = null
        }
    }

    /**
     * Stores a loaded ad for the show branch, or clears the reference when loading fails.
     */
    private val secondaryAdLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(p_ad: InterstitialAd) {
            interstitialAd = p_ad
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            interstitialAd = null
        }
    }

    /**
     * True only when all three inputs are non-empty; the read-only mirror is not checked.
     */
    fun areInputsFilled(): Boolean {
        return termAInput.text.toString().isNotEmpty() &&
                termBInput.text.toString().isNotEmpty() &&
                termCInput.text.toString().isNotEmpty()
    }

    private fun refreshField(field: TextInputEditText) {
        field.tag = systemTag
        // The tag is held at systemTag only while normalizeSlashes runs, so the nested watcher
        // callback that its edit causes is ignored.
        ParamChecks().normalizeSlashes(field)
        field.tag = userTag
    }

    companion object
}
