/*
 * Modifier helpers that apply a modifier chain only when a condition holds or a value is non-null,
 * so call sites keep one unbroken fluent chain.
 */
package belnenor.android.utils

import androidx.compose.ui.Modifier

/**
 * With no ifFalse, the receiver is returned unchanged.
 */
inline fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
): Modifier {
    return if (condition) {
        ifTrue()
    } else {
        ifFalse()
    }
}

/**
 * Shorthand for conditional with no else branch.
 */
inline fun Modifier.ifTrue(
    condition: Boolean,
    method: Modifier.() -> Modifier,
) : Modifier {
    return if (condition) method()
    else this
}

/**
 * The non-null argument is passed into ifNotNull as a smart-cast T.
 */
inline fun <T> Modifier.nullConditional(
    argument: T?,
    ifNotNull: Modifier.(T) -> Modifier,
    ifNull: Modifier.() -> Modifier = { this }
): Modifier {
    return if (argument != null) {
        ifNotNull(argument)
    } else {
        ifNull()
    }
}

/**
 * Unlike nullConditional, method does not receive the argument; only its presence is checked.
 */
inline fun <T> Modifier.ifNotNull(
    argument: T?,
    method: Modifier.() -> Modifier,
) : Modifier {
    return if (argument != null) method()
    else this
}
