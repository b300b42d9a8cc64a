/*
 * Holds a shared lookup from file extensions, written without the dot, to MIME type strings. The
 * table is filled once when the class loads, and callers read the public map directly.
 */
package bb.centralclass.edu.core.utils;

import java.util.HashMap;

public class MimeUtils {

    /**
     * Lookups are exact and case-sensitive, so "JPG" or ".jpg" get null from get(). Several keys
     * share one type; jpg and jpeg both give image/jpeg.
     */
    public static final HashMap<String, String> mimeTypes = new HashMap<>();

    static {
        // Images
        mimeTypes.put("jpg", "image/jpeg");
        mimeTypes.put("jpeg", "image/jpeg");
        mimeTypes.put("png", "image/png");
        mimeTypes.put("gif", "image/gif");
        mimeTypes.put("bmp", "image/bmp");
        mimeTypes.put("webp", "image/webp");
        mimeTypes.put("tiff", "image/tiff");
        mimeTypes.put("svg", "image/svg+xml");

        // Text
        mimeTypes.put("txt", "text/plain");
        mimeTypes.put("html", "text/html");
        mimeTypes.put("htm", "text/html");
        // xml sits among the text entries but maps to application/xml, so a check for the text/
        // prefix will not match it.
        mimeTypes.put("xml", "application/xml");

        // Documents
        mimeTypes.put("pdf", "application/pdf");
        mimeTypes.put("doc", "application/msword");
        mimeTypes.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mimeTypes.put("xls", "application/vnd.ms-excel");
        mimeTypes.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeTypes.put("ppt", "application/vnd.ms-powerpoint");
        mimeTypes.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");

        // Others
        mimeTypes.put("csv", "text/csv");

    }

}
