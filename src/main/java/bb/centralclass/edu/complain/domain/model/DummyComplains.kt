/*
 * Private-constructor class whose companion initializer creates one instance and keeps no
 * reference to it.
 */
package bb.centralclass.edu.complain.domain.model

class DummyComplains private constructor() {
    companion object {
        init{
            DummyComplains()
        }
    }

}
