/*
 * Enumerates five fixed placeholder kinds: Person, Male, Female, Institute and Anonymous.
 */
package bb.centralclass.edu.core.presentation.components.image

enum class PlaceholderType {
    Person, Male, Female, Institute, Anonymous
}
