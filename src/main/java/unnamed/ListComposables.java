/*
 * Holds two c0.a_2 instances, built once at class load from ComposeContentLambda constants with
 * fixed keys.
 */
package unnamed;

public abstract class ListComposables {
    public static final c0.a_2 autoSortContent = new c0.a_2(547686596, ComposeContentLambda.AUTO_SORT_CONTENT, false);
    public static final c0.a_2 contentD = new c0.a_2(-1646424248, ComposeContentLambda.CONTENT_D, false);
}
