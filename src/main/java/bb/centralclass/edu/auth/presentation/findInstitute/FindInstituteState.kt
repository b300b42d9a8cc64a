/*
 * Screen state whose derived list and count are computed from institutes whenever an instance or
 * copy is built.
 */
package bb.centralclass.edu.auth.presentation.findInstitute

import bb.centralclass.edu.core.domain.model.Institute

data class FindInstituteState(
    val institutes: List<Institute> = emptyList(),
    val searchQuery: String = ""
) {
    val filteredInstitutes: List<Institute> = institutes
    val instituteCount: Int = institutes.size
}
