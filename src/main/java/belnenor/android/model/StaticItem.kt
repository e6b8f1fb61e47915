/*
 * Data item with a title and content, typed STATIC by default.
 */
package belnenor.android.model

data class StaticItem(
    override val title: String,
    override val content: String,
    override val itemType: ItemType = ItemType.STATIC
) : BasicItem()
