/*
 * Holds a private, initially null link string and an empty companion object.
 */
package bb.centralclass.edu.core.utils

class PlayStoreLinkBuilder {

    private var link: String? = null

    companion object
}
