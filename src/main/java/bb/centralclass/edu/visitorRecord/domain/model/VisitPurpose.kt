package bb.centralclass.edu.visitorRecord.domain.model

/**
 * Why a visitor came; id is the code the server keeps (purpose), label the text shown.
 */
enum class VisitPurpose(val id: String, val label: String) {
    ADMISSIONS("Admissions", "Admissions"),
    PARENT_GUARDIAN_VISITS("ParentGuardianVisits", "Parent / Guardian Visits"),
    FRIENDS("Friends", "Friends"),
}
