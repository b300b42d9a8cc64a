/*
 * Holds one c0.a_2, built at class load around ListItemRendererLambda.holidayItemRenderer.
 */
package unnamed;

public abstract class StudentRowComposables {
    public static final c0.a_2 studentRowLambda = new c0.a_2(459872785, ListItemRendererLambda.holidayItemRenderer, false);
}
