package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.home.domain.GraphReport

// Resolves the content type of the report at the given index.
internal fun reportsContentType(
    contentType: (GraphReport) -> Any?,
    reports: List<GraphReport>,
): (Int) -> Any? = { index ->
    contentType(reports[index])
}
