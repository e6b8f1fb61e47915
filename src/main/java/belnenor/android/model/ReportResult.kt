/*
 * Groups a report's persons in charge, signing rights, and optional risk and company sections.
 */
package belnenor.android.model

data class ReportResult (
    val personsInCharge: List<Person>,
    val authorizedSignaturesAbstract: String?,
    val authorizedSignatures: List<SignaturesByRole>,
    val riskAnalysis: RiskAnalysis?,
    val companyBasics: Company?
)
