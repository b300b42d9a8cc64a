/*
 * Declares an empty singleton object in the config package.
 */
package bb.centralclass.edu.core.data.config

object Config
