/*
 * Item that carries a click callback; its item type defaults to CLICKABLE.
 */
package belnenor.android.model

import android.view.View

data class ClickableItem(
        override val title: String,
        override val content: String,
        override val itemType: ItemType = ItemType.CLICKABLE,
        val onClick: () -> Unit
) : BasicItem()
