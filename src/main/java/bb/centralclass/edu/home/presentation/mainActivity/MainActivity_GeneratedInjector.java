/*
 * An empty interface that Hilt_MainActivity$1 casts the activity component to.
 */
package bb.centralclass.edu.home.presentation.mainActivity;

public interface MainActivity_GeneratedInjector {
}
