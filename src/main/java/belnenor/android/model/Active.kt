/*
 * Marks a company's status as active and can be passed around as a Serializable value.
 */
package belnenor.android.model

import java.io.Serializable

class Active : CompanyStatus(ActivityType.Active), Serializable
