/*
 * Shows a company's risk analysis from the report view model shared with the activity. It has
 * three parts: a payment-default list, a gauge with a risk-level caption and effective factors,
 * and a sector risk distribution drawn as a half pie chart with percentage texts. onCreateView
 * inflates the binding, sets the first visibility from the current analysis, attaches both
 * adapters and registers observers for the company title, the risk analysis and the risk loading
 * counter. Each emitted analysis passes through setPageVisibility, the three draw methods and then
 * a billing call. isPaymentDefaultsListExpanded is shared by drawPaymentDefaults,
 * reDrawPaymentDefaults and the toggle, while onResume and onStop bracket the page-view reporting.
 */
package belnenor.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import belnenor.android.R
import belnenor.android.databinding.FragmentReportRiskBinding
import belnenor.android.features.basicinfo.CompanyTitle
import belnenor.android.features.favorite.FavoriteViewModel
import belnenor.android.model.RiskAnalysis
import belnenor.android.ui.adapter.EffectiveFactorAdapter
import belnenor.android.ui.adapter.PaymentDefaultAdapter
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.viewmodel.CustomViewModel
import belnenor.android.ui.viewmodel.ReportViewModel
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import timber.log.Timber
import kotlin.math.roundToInt

class ReportRiskFragment : Fragment() {
    private var _binding: FragmentReportRiskBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Every observer uses
     * viewLifecycleOwner, so callbacks stop once the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * True while the full payment-default list is shown. drawPaymentDefaults resets it to false
     * for every new analysis.
     */
    private var isPaymentDefaultsListExpanded = false

    /**
     * Created once per fragment instance, so the adapters outlive a destroyed view and are
     * attached again in onCreateView.
     */
    private val paymentDefaultAdapter = PaymentDefaultAdapter()
    private val effectiveFactorAdapter = EffectiveFactorAdapter()

    /**
     * activityViewModels returns the activity-scoped instances, so this state is shared with the
     * other report fragments.
     */
    private val report: ReportViewModel by activityViewModels()
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportRiskBinding.inflate(inflater, container, false)

        // Runs before any observer fires, so a missing analysis shows the unavailable texts at
        // once. The risk observer applies it again on each emission.
        setPageVisibility(report.getRiskAnalysis())

        binding.paymentDefaultsList.adapter = paymentDefaultAdapter
        binding.paymentDefaultsList.layoutManager = LinearLayoutManager(context)
        binding.riskFactorTemplate.effectiveFactors.adapter = effectiveFactorAdapter
        binding.riskFactorTemplate.effectiveFactors.layoutManager = LinearLayoutManager(context)

        binding.togglePaymentDefaultsList.setOnClickListener { togglePaymentDefaultsList() }

        report.companyData.observe(viewLifecycleOwner) { company ->
            val titleComposeView = binding.reportTitle
            // Ties the composition's disposal to the view tree lifecycle, matching the binding's
            // lifetime.
            titleComposeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Replaces the content on every company emission. A null company leaves AppTheme
            // empty, so the previous title disappears.
            titleComposeView.setContent {
                AppTheme {
                    if (company != null) {
                        CompanyTitle(
                            title = company.name ?: "",
                            status = company.companyStatus,
                            openCompany = { businessId -> report.fetchAll(businessId) },
                            isFavorite = favoriteViewModel.isFavorite(company.businessId),
                            toggleFavorite = { favoriteViewModel.toggleFavorite(company.name ?: "", company.businessId) }
                        )
                    }
                }
            }
        }

        observeRiskAnalysis()
        // Any loadingData change re-evaluates only the risk counter, so other counters do not toggle
        // this spinner.
        observeLoading(binding.loading, CustomViewModel.LOADING_RISK)

        return binding.root
    }

    /**
     * Animate the gauge dial to pin status after
     * the fragment is focused
     */
    override fun onResume() {
        super.onResume()
        // Uses the same page key that the risk observer passes to sendBilling.
        report.viewFragment("riskanalysis")

        val risk = report.getRiskAnalysis()
        val riskLevel = risk?.riskLevel
        // Without an analysis or a level nothing animates; setPageVisibility has already hidden
        // the gauge in that case.
        if (riskLevel != null) {
            val pin = binding.riskFactorTemplate.pin
            // full defaults to true, so every resume replays the base sweep and then the level
            // animation after a 2500 ms delay.
            animateGauge(pin, riskLevel.value)
        }
    }

    override fun onStop() {
        super.onStop()
        report.stopViewTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Watch for changes in risk analysis view model variable.
     * When data comes in draw the different pieces.
     */
    private fun observeRiskAnalysis() {
        report.riskAnalysisData.observe(viewLifecycleOwner) { riskAnalysis ->
            setPageVisibility(riskAnalysis)
            drawPaymentDefaults(riskAnalysis!!)
            drawRiskFactor(riskAnalysis)
            drawBreakdown(riskAnalysis)
            // Sent on every emission of riskAnalysisData, not once per visit.
            report.sendBilling("riskanalysis")
        }
    }

    /**
     * Watch for report view loading state
     */
    private fun observeLoading(loading: View, id: Int) {
        // Ignores the emitted value and asks isLoading for this id alone, so the spinner follows
        // only that counter.
        report.loadingData.observe(viewLifecycleOwner) {
            if (report.isLoading(id)) {
                Timber.d("Loading")
                loading.visibility = View.VISIBLE
            } else {
                Timber.d("Stop Loading")
                loading.visibility = View.GONE
            }
        }
    }

    /**
     * Payment defaults
     */
    private fun drawPaymentDefaults(risk: RiskAnalysis) {
        // A null paymentDefaults leaves the whole section untouched, including the adapter's
        // earlier items and the template's visibility.
        risk.paymentDefaults?.let {
            binding.paymentDefaultTemplate.visibility = View.VISIBLE
            // Each drawn analysis starts collapsed; the toggle shows again only for over five.
            isPaymentDefaultsListExpanded = false
            binding.togglePaymentDefaultsList.text = getString(R.string.show_more)
            binding.togglePaymentDefaultsList.visibility = View.GONE

            if (it.totalCountValue > 0) {
                // With a space as grouping separator and no decimals, 12345 formats as "12 345 €".
                // DecimalFormat's default HALF_EVEN rounding turns 1234.5 into "1 234 €".
                val symbols = DecimalFormatSymbols.getInstance().apply {
                    groupingSeparator = ' '
                }
                val format = DecimalFormat("#,### \u20ac", symbols)

                // The count picks the plural form and is also substituted into the text.
                binding.paymentDefaults.text = resources.getQuantityString(
                    R.plurals.payment_defaults_items,
                    it.totalCountValue,
                    it.totalCountValue
                )

                if (it.totalAmountValue != null) {
                    binding.paymentDefaultsTotal.text = getString(
                        R.string.payment_defaults_total, format.format(it.totalAmountValue)
                    )
                }
                // Shown only with a total amount, so no earlier company's total stays in view.
                binding.paymentDefaultsTotal.visibility = if (it.totalAmountValue != null) View.VISIBLE else View.GONE
                binding.paymentDefaultsIcon.setImageResource(R.drawable.ic_minus_circle)

                // For example, a count of 7 shows the toggle and the first five items. A count of
                // exactly 5 shows all items with no toggle.
                if (it.totalCountValue > 5) {
                    binding.togglePaymentDefaultsList.visibility = View.VISIBLE
                    // slice(0..4) takes indices 0 through 4 inclusive and needs at least five
                    // items when the count is above five.
                    paymentDefaultAdapter.update(it.items.slice(0..4))
                } else {
                    paymentDefaultAdapter.update(it.items)
                }
            } else {
                // Reached when totalCountValue is zero or below.
                binding.paymentDefaults.text = getString(R.string.no_payment_defaults)
                binding.paymentDefaultsTotal.visibility = View.GONE
                binding.paymentDefaultsIcon.setImageResource(R.drawable.ic_check_circle)
                paymentDefaultAdapter.update(listOf())
            }
        }
    }

    /**
     * Payment defaults List
     */
    private fun reDrawPaymentDefaults(risk: RiskAnalysis) {
        // Does not check totalCountValue. It is reached only through the toggle, which
        // drawPaymentDefaults shows only for counts over five.
        risk.paymentDefaults?.let {
            if (isPaymentDefaultsListExpanded) {
                paymentDefaultAdapter.update(it.items)
                binding.togglePaymentDefaultsList.text = getString(R.string.show_less)
            } else {
                // Collapsing returns to the same first five items that drawPaymentDefaults shows.
                paymentDefaultAdapter.update(it.items.slice(0..4))
                binding.togglePaymentDefaultsList.text = getString(R.string.show_more)
            }
        }
    }

    /**
     * Animate the risk factor gauge dial and draw
     * the factors responsible for the risk level
     */
    private fun drawRiskFactor(risk: RiskAnalysis) {
        val b = binding.riskFactorTemplate

        risk.riskLevel?.let {
            // Values outside 1 to 5 give an empty caption, yet animateGauge still picks risk_5 for
            // them through its else branch.
            b.riskFactorCaption.text = when (it.value) {
                1 -> getString(R.string.rc_1_long)
                2 -> getString(R.string.rc_2_long)
                3 -> getString(R.string.rc_3_long)
                4 -> getString(R.string.rc_4_long)
                5 -> getString(R.string.rc_5_long)
                else -> ""
            }

            b.riskFactorCaption.visibility = View.VISIBLE
            b.effectiveFactors.visibility = View.VISIBLE
            b.gauge.visibility = View.VISIBLE

            animateGauge(b.pin, it.value, true)
        }

        val factors = risk.effectiveFactors
        // Runs even when riskLevel is null, so the factors list always follows the latest
        // analysis.
        effectiveFactorAdapter.update(factors)
    }

    /**
     * Visualise the distribution of risk levels and
     * draw the corresponding legend.
     */
    private fun drawBreakdown(risk: RiskAnalysis) {
        val b = binding.riskDistributionTemplate

        // Hide if no data available
        if (risk.sectorRiskDistribution.isEmpty()) {
            binding.riskDistributionTitle.visibility = View.GONE
            b.riskDistributionContainer.visibility = View.GONE
            return
        } else {
            binding.riskDistributionTitle.visibility = View.VISIBLE
            b.riskDistributionContainer.visibility = View.VISIBLE
        }

        val distribution = risk.sectorRiskDistribution
        // A missing level becomes 0, so every bucket counts as higher. The summary then takes its
        // else branches (rc_5_short with the normal text), and the highlight index becomes -1.
        val myRiskLevel = risk.riskLevel?.value ?: 0
        var percentageLow = 0
        var percentageHigh = 0
        var totalAmount = distribution.sum()

        // Avoid division by zero when calculating the percentages
        if (totalAmount == 0) totalAmount = 1

        // Calculate percentages and assign values
        distribution.forEachIndexed { i, amount ->
            val percentage = (amount.toFloat() / totalAmount * 100).roundToInt()

            // Buckets below the company's own level add to percentageLow and buckets above it to
            // percentageHigh; its own bucket adds to neither. With level 3 and [10,20,40,20,10],
            // both sums are 30.
            if (myRiskLevel > i + 1) percentageLow += percentage
            if (myRiskLevel < i + 1) percentageHigh += percentage

            // Any index of four or more maps to the fifth view, so entries past the fifth
            // overwrite its text.
            when (i + 1) {
                1 -> b.riskClassText1
                2 -> b.riskClassText2
                3 -> b.riskClassText3
                4 -> b.riskClassText4
                else -> b.riskClassText5
            }.also { view ->
                view.text = getString(
                    when (i + 1) {
                        1 -> R.string.rc_1_text
                        2 -> R.string.rc_2_text
                        3 -> R.string.rc_3_text
                        4 -> R.string.rc_4_text
                        else -> R.string.rc_5_text
                    }, percentage.toString()
                )
            }
        }


        // Breakdown summary
        val riskClass = getString(
            when (myRiskLevel) {
                1 -> R.string.rc_1_short
                2 -> R.string.rc_2_short
                3 -> R.string.rc_3_short
                4 -> R.string.rc_4_short
                else -> R.string.rc_5_short
            }
        )

        // Level 5 quotes only the lower share and level 1 only the higher share; every other level
        // quotes both.
        when (myRiskLevel) {
            5 -> b.riskClassText.text = getString(
                R.string.risk_class_high_text,
                riskClass,
                percentageLow
            )
            1 -> b.riskClassText.text = getString(
                R.string.risk_class_low_text,
                riskClass,
                percentageHigh
            )
            else -> b.riskClassText.text = getString(
                R.string.risk_class_normal_text,
                riskClass,
                percentageHigh,
                percentageLow
            )
        }

        // Pie-chart visualisation
        val chart = b.riskClassPiechart

        // Together these draw only a half circle, starting from the chart's rotation angle.
        chart.maxAngle = 180f
        chart.rotationAngle = 180f

        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        // With both radii at zero the chart is a solid pie with no centre hole.
        chart.transparentCircleRadius = 0f
        chart.holeRadius = 0f
        chart.setDrawEntryLabels(false)
        chart.setTouchEnabled(false)

        val data = ArrayList<PieEntry>()
        // Reads exactly five entries, so sectorRiskDistribution must hold at least five values.
        data.add(PieEntry(distribution[0].toFloat()))
        data.add(PieEntry(distribution[1].toFloat()))
        data.add(PieEntry(distribution[2].toFloat()))
        data.add(PieEntry(distribution[3].toFloat()))
        data.add(PieEntry(distribution[4].toFloat()))

        // Colours are matched to the five entries in order, from the lowest risk class to the
        // highest.
        val colors = listOf(
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.lightGreen),
            ContextCompat.getColor(requireContext(), R.color.yellow),
            ContextCompat.getColor(requireContext(), R.color.orange),
            ContextCompat.getColor(requireContext(), R.color.red)
        )

        val pieDataSet = PieDataSet(data, "").apply {
            setColors(colors)
            setDrawValues(false)
        }

        b.riskClassPiechart.data = PieData(pieDataSet)
        b.riskClassPiechart.invalidate()
        // Highlights the slice of the company's own class, at index level minus one, in the only
        // data set, index 0.
        b.riskClassPiechart.highlightValue(myRiskLevel - 1, 0)
    }

    /**
     * Animate risk analysis gauge dial
     */
    private fun animateGauge(pin: View, level: Int, full: Boolean = true) {
        // The base animation is added only when full is true, and the level animation is then
        // delayed 2500 ms so that it plays after the base one.
        val base = AnimationUtils.loadAnimation(context, R.anim.risk_base)
        val animate = AnimationUtils.loadAnimation(
            context,
            when (level) {
                1 -> R.anim.risk_1
                2 -> R.anim.risk_2
                3 -> R.anim.risk_3
                4 -> R.anim.risk_4
                else -> R.anim.risk_5
            }
        )

        // true makes all animations in the set share one interpolator.
        val animationSet = AnimationSet(true)
        if (full) {
            animate.startOffset = 2500
            animationSet.addAnimation(base)
        }
        animationSet.addAnimation(animate)
        // Keeps the pin at the end state of the animation instead of snapping back.
        animationSet.fillAfter = true
        pin.visibility = View.VISIBLE
        pin.startAnimation(animationSet)
    }

    /**
     * Show or hide the report parts according to available data
     */
    private fun setPageVisibility(risk: RiskAnalysis?) {
        // Three outcomes: the sections show for any analysis, while the gauge and its numbers need
        // a risk level. The unavailable texts are the exact opposite of the gauge.
        val visibility = when {
            (risk == null) -> View.GONE
            else -> View.VISIBLE
        }
        val riskLevelVisibility = when {
            (risk == null) -> View.GONE
            (risk.riskLevel == null) -> View.GONE
            else -> View.VISIBLE
        }
        val unavailable = when {
            (risk == null) -> View.VISIBLE
            (risk.riskLevel == null) -> View.VISIBLE
            else -> View.GONE
        }

        binding.paymentDefaultsTitle.visibility = visibility
        binding.paymentDefaultsList.visibility = visibility
        binding.riskFactorTitle.visibility = visibility
        binding.riskFactorTemplate.riskFactorContainer.visibility = visibility

        binding.riskFactorTemplate.gauge.visibility = riskLevelVisibility
        binding.riskFactorTemplate.nr1.visibility = riskLevelVisibility
        binding.riskFactorTemplate.nr2.visibility = riskLevelVisibility
        binding.riskFactorTemplate.nr3.visibility = riskLevelVisibility
        binding.riskFactorTemplate.nr4.visibility = riskLevelVisibility
        binding.riskFactorTemplate.nr5.visibility = riskLevelVisibility
        binding.riskFactorTemplate.unavailableTitle.visibility = unavailable
        binding.riskFactorTemplate.unavailableText.visibility = unavailable


        // Tied to the risk level here, but drawBreakdown later sets it again from whether the
        // distribution is empty.
        binding.riskDistributionTitle.visibility = riskLevelVisibility
        binding.riskDistributionTemplate.riskDistributionContainer.visibility = riskLevelVisibility
    }

    private fun togglePaymentDefaultsList() {
        isPaymentDefaultsListExpanded = !isPaymentDefaultsListExpanded
        // Redraws from the analysis the view model holds now. If there is none, only the flag
        // flips.
        report.getRiskAnalysis()?.let { reDrawPaymentDefaults(it) }

        // Scroll to top
        if (!isPaymentDefaultsListExpanded) binding.reportRiskScroll.scrollTo(0, 0)
    }
}
