/*
 * Converts the serializable update DTO into the domain AppUpdateInfo by copying its five fields
 * across unchanged, one to one.
 */
package bb.centralclass.edu.appUpdate.data.mapper

import bb.centralclass.edu.appUpdate.data.model.AppUpdateDto
import bb.centralclass.edu.appUpdate.domain.model.AppUpdateInfo

fun AppUpdateDto.toDomain() =
    AppUpdateInfo(
        dismissAllowed = dismissAllowed,
        isMandatory = isMandatory,
        isUpdateRequired = isUpdateRequired,
        message = message,
        redirectUrl = redirectUrl,
    )
