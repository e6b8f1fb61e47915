package belnenor.android.model

// Base for items with a title, content and item type
sealed class BasicItem {
    /**
     * Sealed, so a `when` on items can cover every subtype without an else branch.
     */
    abstract val title: String
    abstract val content: String
    abstract val itemType: ItemType
}
