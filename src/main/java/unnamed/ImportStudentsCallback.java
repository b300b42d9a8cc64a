/*
 * Receives the result of the student file picker. With no file chosen it shows a short toast.
 * Otherwise it copies the picked content into a temporary file and sends a
 * StudentListEvent.ImportStudents carrying that file's Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import bb.centralclass.edu.core.utils.FileUtilsKt;
import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

public final class ImportStudentsCallback extends Lambda implements Function1 {
    public final Context context;
    public final Function1 onImport;

    public ImportStudentsCallback(Context context, Function1 navigationCallback) {
        super(1);
        this.context = context;
        this.onImport = navigationCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        Context context = this.context;
        // The GetContent contract returns null when the user leaves the picker without choosing a
        // file.
        if (uri == null) {
            Toast.makeText(context, "No file selected", Toast.LENGTH_SHORT).show();
        } else {
            // The import works on the local copy, referenced by a file Uri, not on the picked
            // content Uri.
            this.onImport.invoke(new StudentListEvent.ImportStudents(Uri.fromFile(FileUtilsKt.copyToTempFile(context, uri))));
        }
        return Unit.INSTANCE;
    }
}
