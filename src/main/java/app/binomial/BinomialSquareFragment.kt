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
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.expansion.BinomialExpansion
import app.formats.RationalHelper
import app.observers.ResultObserver
import g3.ParamChecks
import app.viewmodel.BinomialViewModel
import com.mozama.notable_products.R
import katex.hourglass.`in`.mathlib.MathView

class BinomialSquareFragment : Fragment() {

    lateinit var txtInstrucciones: TextView
    lateinit var txtACuadrado: TextInputEditText
    lateinit var txtBCuadrado: TextInputEditText
    lateinit var mvProcedimiento: MathView
    lateinit var mvResultadoP: MathView
    lateinit var formulaView: MathView
    lateinit var spinSignoCuadrado: Spinner

    // Ads
    var interstitialAd: InterstitialAd? = null
    var operationCount = 0
    val adThreshold = 3

    val systemTag = "system"
    val userTag = "user"

    val viewModel: BinomialViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_binomio_cuadrado, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        txtInstrucciones = view.findViewById(R.id.instruccionCuadrado)
        spinSignoCuadrado = view.findViewById(R.id.spinSignoCuadrado)

        // Initialize Spinner Adapter programmatically
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.item_signo,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinSignoCuadrado.adapter = adapter
        }

        txtACuadrado = view.findViewById(R.id.txtACuadrado)
        txtBCuadrado = view.findViewById(R.id.txtBCuadrado)
        mvProcedimiento = view.findViewById(R.id.mvProcedimientoC)
        mvResultadoP = view.findViewById(R.id.mvResultadoC)
        formulaView = view.findViewById(R.id.mvFormulaC)

        formulaView.setTextSize(18)
        mvProcedimiento.setTextSize(18)
        mvResultadoP.setTextSize(22)

        txtACuadrado.tag = userTag
        txtACuadrado.addTextChangedListener(textWatcher)
        txtBCuadrado.tag = userTag
        txtBCuadrado.addTextChangedListener(textWatcher)

        txtBCuadrado.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }

        spinSignoCuadrado.onItemSelectedListener = SignSpinnerListener(this)

        view.findViewById<ExtendedFloatingActionButton>(R.id.btnCalcular)
            .setOnClickListener {
                hideKeyboard(this)
                calculate()
            }

        viewModel.results.observe(viewLifecycleOwner, ResultObserver(this))

        maybeShowAd()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                hideKeyboard(this)
                txtACuadrado.setText("")
                txtBCuadrado.setText("")
                txtACuadrado.requestFocus()

                viewModel.clear()
                txtInstrucciones.visibility = View.VISIBLE
                true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    fun calculate() {
        // Attach the raw inputs to crash reports
        FirebaseCrashlytics.getInstance().setCustomKey("a", txtACuadrado.text.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("b", txtBCuadrado.text.toString())

        val validator = ParamChecks()

        val aHasWrapper = validator.validateFormat(txtACuadrado, requireContext(), "a")
        val bHasWrapper = validator.validateFormat(txtBCuadrado, requireContext(), "b")

        if (!aHasWrapper || !bHasWrapper) {
            viewModel.clear()
            return
        }

        txtInstrucciones.visibility = View.GONE

        val aRaw = txtACuadrado.text.toString()
        val bRaw = txtBCuadrado.text.toString()

        // Split each term into its coefficient and its variable
        val aNorm = validator.removeWhitespace(aRaw)
        val bNorm = validator.removeWhitespace(bRaw)

        val aInfo = validator.parseTerm(aNorm)
        val bInfo = validator.parseTerm(bNorm)

        val aCoefClean = aInfo["coef"]!!
        val varA = aInfo["var"]!!
        val bCoefClean = bInfo["coef"]!!
        val varB = bInfo["var"]!!

        if (varA.isEmpty() && varB.isEmpty()) {
            val errorMsg = requireContext().getString(R.string.err_variable)
            validator.showToast(errorMsg, requireContext())
            viewModel.clear()
            return
        }

        val isARatClean = validator.validateRationalInput(txtACuadrado, aCoefClean, requireContext())
        val isBRatClean = validator.validateRationalInput(txtBCuadrado, bCoefClean, requireContext())

        if (isARatClean && isBRatClean) {
            val helper = RationalHelper()

            var aClean = helper.parseRational(aCoefClean)
            var bClean = helper.parseRational(bCoefClean)

            // The second spinner entry is the minus sign
            if (spinSignoCuadrado.selectedItemPosition == 1) {
                bClean = helper.multiply(bClean, Rational(-1, 1))
            }

            operationCount++
            maybeShowAd()

            val model = viewModel
            model.firstVariable = varA
            model.secondVariable = varB
            model.firstCoefficient = aClean
            model.secondCoefficient = bClean

            val expansion = BinomialExpansion(RationalHelper())
            expansion.setTerms(model.firstCoefficient, model.firstVariable, model.secondCoefficient, model.secondVariable)
            val two = Rational(2, 1)
            expansion.product = expansion.helper.multiply(expansion.firstCoefficient, expansion.secondCoefficient)
            expansion.doubleProduct = expansion.helper.multiply(expansion.product, two)
            expansion.firstSquare = expansion.helper.multiply(expansion.firstCoefficient, expansion.firstCoefficient)
            expansion.secondSquare = expansion.helper.multiply(expansion.secondCoefficient, expansion.secondCoefficient)

            val firstText = RationalHelper.formatFraction(expansion.helper, expansion.firstCoefficient, "", true, true)
            val secondText = RationalHelper.formatFraction(expansion.helper, expansion.secondCoefficient, "", false, true)
            val signedSecondText = RationalHelper.formatFraction(expansion.helper, expansion.secondCoefficient, "+", false, true)
            val firstSquareText = RationalHelper.formatFraction(expansion.helper, expansion.firstSquare, "", true, true)
            val productText = RationalHelper.formatFraction(expansion.helper, expansion.product, "", true, false)
            val doubleProductText = RationalHelper.formatFraction(expansion.helper, expansion.doubleProduct, "+", true, false)
            val secondSquareText = RationalHelper.formatFraction(expansion.helper, expansion.secondSquare, "+", false, true)
            val firstVariableSquared = expansion.squaredVariable(expansion.firstVariable)
            val secondVariableSquared = expansion.squaredVariable(expansion.secondVariable)

            // The middle term vanishes when either coefficient is zero
            val middleTerm: String
            val reducedMiddle: String
            val lastTerm: String
            if (!expansion.firstCoefficient.isZero && !expansion.secondCoefficient.isZero) {
                middleTerm = "2(" + productText + expansion.firstVariable + expansion.secondVariable + ")"
                reducedMiddle = doubleProductText + expansion.firstVariable + expansion.secondVariable
                lastTerm = secondSquareText + secondVariableSquared
            } else {
                lastTerm = if (expansion.secondCoefficient.isZero) "+ 0" else secondSquareText + secondVariableSquared
                reducedMiddle = ""
                middleTerm = "0"
            }

            val procedure = "$$ \\sf (" + firstText + expansion.firstVariable + ' ' + signedSecondText + expansion.secondVariable +
                    ")^{2} $$ $$ $$$$ \\sf (" + firstText + expansion.firstVariable +
                    ")(" + firstText + expansion.firstVariable +
                    ") + 2(" + firstText + expansion.firstVariable +
                    ")(" + secondText + expansion.secondVariable +
                    ") + (" + secondText + expansion.secondVariable +
                    ")(" + secondText + expansion.secondVariable +
                    ") $$ $$ $$$$ \\sf " + firstSquareText + firstVariableSquared +
                    " + " + middleTerm + "  " + secondSquareText +
                    secondVariableSquared + " $$ $$ $$"
            val result = "$$ \\sf " + firstSquareText + firstVariableSquared + " " + reducedMiddle + " " + lastTerm + " $$ $$ $$"

            val texts = mapOf(
                "procedimiento" to procedure.trim(' '),
                "resultado" to result.trim(' ')
            )
            model.setResults(
                "$$ \\sf (a+b)^{2} = a^{2} + 2ab + b^{2} $$ $$ $$",
                texts["procedimiento"]!!,
                texts["resultado"]!!
            )

        } else {
            viewModel.clear()
        }
    }

    fun maybeShowAd() {
        when (operationCount) {
            adThreshold - 1 -> {
                Log.d("ADS***", "LOAD***")
                InterstitialAd.load(
                    requireContext(),
                    resources.getString(R.string.p_inter_procesos),
                    AdRequest.Builder().build(),
                    BinomialAdLoadCallback(this)
                )
            }
            adThreshold -> {
                Log.d("ADS***", "SHOW***")
                interstitialAd?.setFullScreenContentCallback(BinomialAdShowCallback(this))
                interstitialAd?.show(requireActivity())
                operationCount = 0
            }
        }
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Reformat the edited field; the tag keeps the reformatting from triggering itself
        override fun afterTextChanged(s: Editable) {
            if ((txtACuadrado.text?.hashCode() ?: 0) == s.hashCode() && txtACuadrado.tag == userTag) {
                txtACuadrado.tag = systemTag
                ParamChecks().normalizeSlashes(txtACuadrado)
                txtACuadrado.tag = userTag
            }
            if ((txtBCuadrado.text?.hashCode() ?: 0) == s.hashCode() && txtBCuadrado.tag == userTag) {
                txtBCuadrado.tag = systemTag
                ParamChecks().normalizeSlashes(txtBCuadrado)
                txtBCuadrado.tag = userTag
            }
        }
    }

    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity
        if (activity is AppCompatActivity) {
            activity.currentFocus?.let { focus ->
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
            }
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    companion object
}
