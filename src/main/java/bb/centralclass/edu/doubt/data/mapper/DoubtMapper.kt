/*
 * Copies each field of a doubt's person DTO one-to-one into the domain DoubtDetail.Person model.
 */
package bb.centralclass.edu.doubt.data.mapper

import bb.centralclass.edu.doubt.data.model.DoubtDetailDto
import bb.centralclass.edu.doubt.domain.model.DoubtDetail

internal fun DoubtDetailDto.PersonDto.toPerson() = DoubtDetail.Person(
    fName = this.fName,
    lName = this.lName,
    mName = this.mName,
    id = this.id,
    imagePath = this.imagePath
)
