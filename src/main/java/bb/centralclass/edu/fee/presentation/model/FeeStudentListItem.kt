/*
 * Holds one student's fee figures for a class list. The companion builds ten sample students, and
 * each of their three amounts is drawn separately at random from 100 to 500.
 */
package bb.centralclass.edu.fee.presentation.model

data class FeeStudentListItem(
    val id: String,
    val name: String,
    val classId: String,
    val section: String,
    val normalPrice: Int,
    val specialPrice: Int,
    val collected: Int
){
    companion object{
        /**
         * This is built once, when the companion is first used, so the random amounts stay the
         * same for the rest of the process.
         */
        val dummyList = buildList {
            repeat(10){
                val index = it + 1
                add(
                    FeeStudentListItem(
                        id = index.toString(),
                        name = "Student $index",
                        classId = index.toString(),
                        section = "Section $index",
                        normalPrice = (100..500).random(),
                        specialPrice = (100..500).random(),
                        collected = (100..500).random()
                    )
                )
            }
        }
    }
}
