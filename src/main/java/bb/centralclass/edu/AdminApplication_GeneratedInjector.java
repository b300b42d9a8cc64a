/*
 * Empty interface that SingletonC implements; Hilt_AdminApplication.onCreate casts its root
 * component to it.
 */
package bb.centralclass.edu;

public interface AdminApplication_GeneratedInjector {
}
