package bb.centralclass.edu.core.data.config

import K8.f_2
import com.bumptech.glide.e_2

val validateName = { it: f_2 -> e_2.z(it, 2) }

/**
 * The lambda's result is the last call's result. The pattern allows exactly ten digits starting
 * with 6 to 9, e.g. 9876543210.
 */
private val validateIndianPhoneNumber = { it: f_2 ->
  e_2.z(it, 10)
  e_2.E(it, "^[6-9]\\d{9}$")
}
