package unnamed;

import android.content.Context;
import android.net.Uri;

import bb.centralclass.edu.core.utils.FileUtilsKt;
import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import functionrefs.NavigationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import toast.ToastFactory;

public final class ImportStudentsCallback extends Lambda implements Function1 {
    public final Context context;
    public final NavigationCallback onImport;

    public ImportStudentsCallback(Context context, NavigationCallback navigationCallback) {
        this.context = context;
        this.onImport = navigationCallback;
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        Context context = this.context;
        // A null Uri means no file came back, so the user gets a short toast and no event is sent.
        if (uri == null) {
            ToastFactory.make(0, context, "No file selected").show();
        } else {
            // The import event carries a file Uri of a local copy, not the picked Uri.
            this.onImport.invoke(new StudentListEvent.ImportStudents(Uri.fromFile(FileUtilsKt.copyToTempFile(context, uri))));
        }
        return Unit.INSTANCE;
    }
}
