/*
 * Domain record of one scheduled period, holding day and times as plain strings plus full Subject
 * and Teacher objects.
 */
package bb.centralclass.edu.timetable.domain

import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.subject.domain.model.Subject

data class ClassPeriodItem(
    val id: String,
    val day: String,
    val startTime: String,
    val endTime: String,
    val subject: Subject,
    val teacher: Teacher
)
