package bb.centralclass.edu.complain.domain.model

/**
 * Kind of a complaint: serialisedName is the requestType the backend stores, label the text shown.
 * description and isUrgent are what the type dropdown shows under and colours a type by (none has either).
 */
enum class ComplainType(val serialisedName: String, val label: String, val description: String? = null, val isUrgent: Boolean = false) {
    Complaint("Complaint", "Complaint"),
    Suggestion("Suggestion", "Suggestion"),
    Request("Request", "Request"),
}
