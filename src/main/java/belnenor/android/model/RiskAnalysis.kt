/*
 * Combines payment defaults, contributing factors, an optional risk level and a sector
 * distribution.
 */
package belnenor.android.model

import java.io.Serializable

data class RiskAnalysis (
    val paymentDefaults: PaymentDefaults?,
    val effectiveFactors: List<Factor>,
    val riskLevel: RiskLevel?,
    val sectorRiskDistribution: List<Int>
): Serializable
