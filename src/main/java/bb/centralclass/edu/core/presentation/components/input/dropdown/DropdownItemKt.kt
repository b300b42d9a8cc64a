/*
 * Wraps strings as dropdown items, each using the string as both label and value.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

fun createItem(title: String?): DropdownItem? {
    if (title == null || title == "") return null
    return DropdownItem(
        label = title,
        secondaryLabel = null,
        value = title
    )
}

/**
 * Null or empty strings map to null entries, so the output keeps the input's size and order.
 */
fun List<String>.toDropdownItems(): List<DropdownItem?> {
    return map { createItem(it) }
}
