/*
 * Declares an empty final class that holds no state or behavior.
 */
package bb.centralclass.edu;

public final class AdminApplication_ComponentTreeDeps {
}
