/*
 * Item reporting an integer change, with flags for whether it is positive and whether it is a
 * percentage; its type defaults to CHANGE.
 */
package belnenor.android.model

data class ChangeItem(
        override val title: String,
        override val content: String,
        override val itemType: ItemType = ItemType.CHANGE,
        val value: Int,
        val positive: Boolean,
        val percentage: Boolean
) : BasicItem()
