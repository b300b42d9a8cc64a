/*
 * Reorders students after a drag: it swaps the rollNumber values of the dragged and target Student
 * objects, moves the dragged one to the target position in a list built from the captured
 * students, and hands that list to onSorted. j makes a fresh instance per call, sets both
 * positions on it and runs invokeSuspend at once.
 */
package unnamed;

import bb.centralclass.edu.core.domain.model.Student;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SwapStudentsCoroutine extends C9.j implements J9.n_2 {
    public C.w_2 draggedIndex;
    public final List students;
    public C.w_2 targetIndex;
    public final J9.k_2 onSorted;

    public SwapStudentsCoroutine(List list, J9.k_2 onSorted, A9.d_2 continuation) {
        super(4, continuation);
        this.students = list;
        this.onSorted = onSorted;
    }

    @Override
    public final Object j(Object coroutineScope, Object dragged, Object target, Object continuation) {
        cb.D_2 scope = (cb.D_2) coroutineScope;
        C.w_2 from = (C.w_2) dragged;
        C.w_2 to = (C.w_2) target;
        A9.d_2 completion = (A9.d_2) continuation;
        SwapStudentsCoroutine it = new SwapStudentsCoroutine(this.students, this.onSorted, completion);
        // Both positions must be set before invokeSuspend, which reads their a fields without a
        // null check.
        it.draggedIndex = from;
        it.targetIndex = to;
        v9.A_2 unit = v9.A_2.a;
        it.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        v9.a_2.e($result);
        C.w_2 from = this.draggedIndex;
        C.w_2 to = this.targetIndex;
        ArrayList mutableList = w9.o_2.z0((Collection) this.students);
        Student draggedStudent = (Student) mutableList.get(from.a);
        Student targetStudent = (Student) mutableList.get(to.a);

        // The two students trade roll numbers before the dragged one is moved
        String rollNumber = draggedStudent.rollNumber;
        draggedStudent.rollNumber = targetStudent.rollNumber;
        targetStudent.rollNumber = rollNumber;

        // Example: [A, B, C] with from 0 and to 2 gives A and C each other's roll numbers;
        // removing A leaves [B, C] and inserting at 2 gives [B, C, A].
        Object removed = mutableList.remove(from.a);
        mutableList.add(to.a, removed);
        this.onSorted.invoke(mutableList);
        return v9.A_2.a;
    }
}
