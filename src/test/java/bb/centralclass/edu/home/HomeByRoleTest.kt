package bb.centralclass.edu.home

import bb.centralclass.edu.AppTest
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import stub.backend.id
import stub.backend.str

/** A teacher's home: their own card (it opens their record) and the features their role permits. */
class TeacherHomeTest : AppTest(mobile = "9876543211") {
    @Test fun theHeaderIsTheirOwnCardAndTheFeaturesTheirRolePermits() {
        noImages()
        completeTheInstitute()
        reopenHome()
        see("Ravi Kumar")
        gone("Attendance %")
        // a teacher (other staff) may see students and teachers but not attendance or fees
        listOf("Calendar", "Front Office", "Student", "Teacher").forEach { see(it) }
        tap("Show All")
        see("Leave")
        gone("Fees")
        gone("Attendance")
        gone("Certificates")
    }

    @Test fun theirCardOpensTheirTeacherRecord() {
        noImages()
        completeTheInstitute()
        reopenHome()
        tap("Ravi Kumar")
        see("Mathematics")
    }
}

/** A parent's home: a card per child (it opens the child's record) and the features of parents. */
class ParentHomeTest : AppTest(mobile = "9876543212") {
    @Test fun theHeaderListsTheirChildrenAndTheFeaturesOfParents() {
        noImages()
        completeTheInstitute()
        val child = backend.table("students").first()
        backend.update("students", child.id, mapOf("motherNumber" to JsonPrimitive("9876543212")))
        reopenHome()
        see("${child.str("fName")} ${child.str("mName")} ${child.str("lName")}")
        gone("Attendance %")
        listOf("Calendar", "Front Office", "Teacher", "Leave").forEach { see(it) }
        gone("Student")
        tap("Show All")
        see("Notice")
        gone("Fees")
        gone("Class")
    }

    @Test fun aChildsCardOpensTheirStudentRecord() {
        noImages()
        completeTheInstitute()
        val child = backend.table("students").first()
        backend.update("students", child.id, mapOf("fatherNumber" to JsonPrimitive("9876543212")))
        reopenHome()
        tap("${child.str("fName")} ${child.str("mName")} ${child.str("lName")}")
        see("Parental Details")
        see("${child.str("fName")} ${child.str("mName")} ${child.str("lName")}")
    }
}
