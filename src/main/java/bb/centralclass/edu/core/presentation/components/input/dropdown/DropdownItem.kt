/*
 * A dropdown entry whose equality and hash cover label, secondaryLabel and value, while toString
 * shows only the label.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

class DropdownItem(
    val label: String,
    val secondaryLabel: String? = null,
    val value: String,
) {
    override fun toString(): String = label

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownItem) return false

        if (label != other.label) return false
        if (secondaryLabel != other.secondaryLabel) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // A null secondaryLabel hashes as 0, which keeps hashCode consistent with equals.
        result = 31 * result + (secondaryLabel?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        return result
    }
}
