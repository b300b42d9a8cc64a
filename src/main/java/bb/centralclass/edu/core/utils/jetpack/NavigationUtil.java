/*
 * Declares a class with no fields or methods, only its default constructor.
 */
package bb.centralclass.edu.core.utils.jetpack;

public class NavigationUtil {

}
