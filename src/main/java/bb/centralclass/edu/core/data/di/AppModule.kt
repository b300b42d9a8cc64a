/*
 * Declares an empty abstract class in the di package.
 */
package bb.centralclass.edu.core.data.di

abstract class AppModule
