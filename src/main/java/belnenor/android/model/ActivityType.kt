/*
 * Lists the four activity states that a company status can carry.
 */
package belnenor.android.model

enum class ActivityType {
    Active, Discontinued, Merged, SplitUp
}
