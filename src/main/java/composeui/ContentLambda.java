/*
 * Provides two shared two-argument content lambdas that draw nothing; when the composer asks, each
 * lets it skip its group, and each returns Unit.
 */
package composeui;

import composition.ComposerImpl;

import androidx.compose.runtime.Composer;

import internal.LambdaBase;

import kotlin.jvm.functions.Function2;

import base.UnitValue;

public final class ContentLambda extends LambdaBase implements Function2 {
    public static final ContentLambda defaultContent;
    public static final ContentLambda alternateContent;
    public final int kind;

    static {
        defaultContent = new ContentLambda(2, 0);
        alternateContent = new ContentLambda(2, 1);
    }

    public ContentLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)composerArg;
                // Both kinds behave the same: when the changed value masked with 0xB equals 2 and
                // the composer is skipping, it skips to the group end; changed 2 skips, while
                // changed 3 masks to 3 and does nothing.
                if (!((((Number)changed).intValue() & 0xB) == 2 && ((ComposerImpl)composer).getSkipping())) break;
                ((ComposerImpl)composer).skipToGroupEnd();
                break;
            }
            case 0: {
                Composer composer = (Composer)composerArg;
                if (!((((Number)changed).intValue() & 0xB) == 2 && ((ComposerImpl)composer).getSkipping())) break;
                ((ComposerImpl)composer).skipToGroupEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
