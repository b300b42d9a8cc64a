/*
 * Holds four wrapped content lambdas, CONTENT_K through CONTENT_N, each created once in the static
 * initializer with its own fixed key and false as the third argument.
 */
package unnamed;

public abstract class AttendanceDetailLambdaHolder {

    static {
        // The static block assigns the final fields declared below; Java allows this assignment
        // ahead of the declarations.
        ComposeContentLambda firstContent = ComposeContentLambda.CONTENT_K;
        lambdaOne = new c0.a_2(1158017188, firstContent, false);
        ComposeContentLambda secondContent = ComposeContentLambda.CONTENT_L;
        lambdaTwo = new c0.a_2(1496304738, secondContent, false);
        ComposeContentLambda thirdContent = ComposeContentLambda.CONTENT_M;
        lambdaThree = new c0.a_2(-901298604, thirdContent, false);
        ComposeContentLambda fourthContent = ComposeContentLambda.CONTENT_N;
        lambdaFour = new c0.a_2(-1622966197, fourthContent, false);
    }

    public static final c0.a_2 lambdaOne;
    public static final c0.a_2 lambdaTwo;
    public static final c0.a_2 lambdaThree;
    public static final c0.a_2 lambdaFour;

}
