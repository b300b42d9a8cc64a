package unnamed;

import android.content.Context;

import e.h_2;
import H8.a_2;

public final class OpenCsvPickerLambda extends K9.n_2 implements J9.a_2 {
    /**
     * Both branches run the same steps, so kind only selects which branch runs.
     */
    public final int kind;
    public final Context $context;
    public final h_2 $launcher;

    public OpenCsvPickerLambda(Context context, h_2 launcher, int i) {
        super(0);
        this.kind = i;
        this.$context = context;
        this.$launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                a_2.c(this.$context, "Select CSV File").show();
                this.$launcher.e0("text/*");
                return v9.A_2.a;
            default:
                a_2.c(this.$context, "Select CSV File").show();
                this.$launcher.e0("text/*");
                return v9.A_2.a;
        }
    }
}
