/*
 * Maps a stored purpose id string back to its VisitPurpose entry.
 */
package bb.centralclass.edu.visitorRecord.data.mapper

import bb.centralclass.edu.visitorRecord.domain.model.VisitPurpose

/**
 * Returns null when no entry's id matches.
 */
internal fun findVisitPurposeById(id: String) = VisitPurpose.entries.find { it.id == id }
