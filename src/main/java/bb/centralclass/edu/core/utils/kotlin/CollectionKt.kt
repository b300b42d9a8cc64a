package bb.centralclass.edu.core.utils.kotlin
