/*
 * A destination that draws its own content from the supplied parameters inside a Composer.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import scope.ContentParams;

public interface ContentDestination extends Destination {
    void content(ContentParams composeDependencies, Composer composer, int changed);
}
