/*
 * A single one-argument function class whose selector picks how an item becomes a display value.
 * The static block creates eight shared instances, with selectors 0 to 7, for plain strings,
 * notice targets, notice types, student ids, holidays, slides, students and subjects. Selectors 4
 * to 7 accept a null item or null field and return a fallback string. Selectors 1 to 3 pass the
 * item to K9.l_2.f under the name "it" before reading it.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.notice.domain.model.NoticeFor;
import bb.centralclass.edu.notice.domain.model.NoticeType;
import bb.centralclass.edu.slider.domain.Slide;
import bb.centralclass.edu.subject.domain.model.Subject;

public final class ItemLabelMapper extends K9.n_2 implements J9.k_2 {

    public static final ItemLabelMapper holidayTitle;
    public static final ItemLabelMapper noticeForName;
    public static final ItemLabelMapper noticeTypeLabel;
    public static final ItemLabelMapper slideTitle;
    public static final ItemLabelMapper stringIdentity;
    public static final ItemLabelMapper studentId;
    public static final ItemLabelMapper studentName;
    public static final ItemLabelMapper subjectName;
    /**
     * Holds 0 to 7 for the shared instances. Any value not matched by cases 0 to 6 reaches the
     * subject branch.
     */
    public final int selector;

    public ItemLabelMapper(int i, int i2) {
        // i goes to the superclass, and every shared instance passes 1.
        super(i);
        this.selector = i2;
    }

    static {
        stringIdentity = new ItemLabelMapper(1, 0);
        noticeForName = new ItemLabelMapper(1, 1);
        noticeTypeLabel = new ItemLabelMapper(1, 2);
        studentId = new ItemLabelMapper(1, 3);
        holidayTitle = new ItemLabelMapper(1, 4);
        slideTitle = new ItemLabelMapper(1, 5);
        studentName = new ItemLabelMapper(1, 6);
        subjectName = new ItemLabelMapper(1, 7);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                K9.l_2.f((String) obj, "it");
                return v9.A_2.a;
            case 1:
                {
                    NoticeFor noticeFor = (NoticeFor) obj;
                    K9.l_2.f(noticeFor, "it");
                    // name() gives the enum constant's identifier, not any other field of
                    // NoticeFor.
                    return noticeFor.name();
                }
            case 2:
                {
                    NoticeType noticeType = (NoticeType) obj;
                    K9.l_2.f(noticeType, "it");
                    return noticeType.label;
                }
            case 3:
                {
                    Student student = (Student) obj;
                    K9.l_2.f(student, "it");
                    return student.id;
                }
            case 4:
                {
                    // A null holiday or a null holidayName both give an empty string.
                    HolidayUIModel holiday = (HolidayUIModel) obj;
                    if (holiday != null) {
                        String str = holiday.holidayName;
                        if (str != null) {
                            return str;
                        }
                    }
                    return "";
                }
            case 5:
                {
                    Slide slide = (Slide) obj;
                    if (slide != null) {
                        String str2 = slide.title;
                        if (str2 != null) {
                            return str2;
                        }
                    }
                    // A missing slide or title gives "No Title" rather than the empty string used
                    // by the other fallback branches.
                    return "No Title";
                }
            case 6:
                {
                    // Returns the student's email from getEmail(), or "" when either the student
                    // or the email is null.
                    Student student = (Student) obj;
                    if (student != null) {
                        String email = student.getEmail();
                        if (email != null) {
                            return email;
                        }
                    }
                    return "";
                }
            default:
                {
                    // Reached for selector 7 and for any selector value not matched above.
                    Subject subject = (Subject) obj;
                    if (subject != null) {
                        String str3 = subject.name;
                        if (str3 != null) {
                            return str3;
                        }
                    }
                    return "";
                }
        }
    }
}
