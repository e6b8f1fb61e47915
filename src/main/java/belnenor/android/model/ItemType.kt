/*
 * Three-valued item kind, with ordinals in declaration order: STATIC, CLICKABLE, CHANGE.
 */
package belnenor.android.model

enum class ItemType {
    STATIC,
    CLICKABLE,
    CHANGE
}
