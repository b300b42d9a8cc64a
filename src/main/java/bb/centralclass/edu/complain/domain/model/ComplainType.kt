package bb.centralclass.edu.complain.domain.model

/**
 * Kind of a complaint: serialisedName is the requestType the backend stores, label the text shown.
 */
enum class ComplainType(val serialisedName: String, val label: String) {
    Complaint("Complaint", "Complaint"),
    Suggestion("Suggestion", "Suggestion"),
    Request("Request", "Request"),
}
