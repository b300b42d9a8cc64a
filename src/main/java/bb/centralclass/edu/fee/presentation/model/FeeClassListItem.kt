/*
 * Holds one class's fee entry. The companion provides ten sample rows, each priced at a random
 * whole number from 100 to 500 stored as a Double.
 */
package bb.centralclass.edu.fee.presentation.model

data class FeeClassListItem(
    val id: String,
    val name: String,
    val price: Double,
    val classId: String,
    val paymentCycle: String?
) {
    companion object{
        val dummyList = buildList {
            repeat(10){
                // The index runs from 1 to 10, so ids and classIds are "1" through "10".
                val index = it + 1
                add(
                    FeeClassListItem(
                        id = index.toString(),
                        name = "Class $index",
                        price = (100..500).random().toDouble(),
                        classId = index.toString(),
                        paymentCycle = "Monthly"
                    )
                )
            }
        }
    }
}
