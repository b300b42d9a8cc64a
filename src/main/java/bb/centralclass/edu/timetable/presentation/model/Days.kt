package bb.centralclass.edu.timetable.presentation.model

/**
 * The days of a timetable, written from its callers: AddTimetable's day tabs (selected by ordinal) and the classes'
 * timetable columns (one per entry, in this order); a class period's day is matched by [dayName], the name the
 * backend stores ("Monday").
 */
enum class Days(val dayName: String) {
    Monday("Monday"),
    Tuesday("Tuesday"),
    Wednesday("Wednesday"),
    Thursday("Thursday"),
    Friday("Friday"),
    Saturday("Saturday"),
    Sunday("Sunday"),
}
