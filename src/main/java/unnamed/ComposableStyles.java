/*
 * Holds three shared c0.a_2 instances, each built from a fixed integer, a ComposeContentLambda
 * content value and false.
 */
package unnamed;

public abstract class ComposableStyles {

    public final static c0.a_2 composableOne = new c0.a_2(1135147783, ComposeContentLambda.EDIT_TIMETABLE_CONTENT, false );
    public final static c0.a_2 composableTwo = new c0.a_2( -437462510, ComposeContentLambda.SECONDARY_CONTENT, false );
    public final static c0.a_2 composableThree = new c0.a_2( -186961532, ComposeContentLambda.TERTIARY_CONTENT, false );
}
