/*
 * Declares the ImageDownloader class, which has no members.
 */
package bb.centralclass.edu.core.utils

class ImageDownloader
