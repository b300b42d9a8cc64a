/*
 * Declares an empty singleton object in the di package.
 */
package bb.centralclass.edu.core.data.di

object NetworkModule
