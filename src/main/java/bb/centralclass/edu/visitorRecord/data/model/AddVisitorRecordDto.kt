/*
 * Serializable shape of the fields that make up a new visitor record.
 */
package bb.centralclass.edu.visitorRecord.data.model

import kotlinx.serialization.Serializable

/**
 * Only admissionClass may be null; purpose is a plain string, not a VisitPurpose.
 */
@Serializable
data class AddVisitorRecordDto(
    val admissionClass: String?,
    val purpose: String,
    val visitorEmail: String,
    val visitorMessage: String,
    val visitorName: String,
    val visitorNumber: Long
)
