/*
 * Defines konform string rules; a name passes only with at least two characters.
 */
package bb.centralclass.edu.core.data.config

import io.konform.validation.ValidationBuilder
import io.konform.validation.jsonschema.minLength
import io.konform.validation.jsonschema.pattern

val validateName = { it: ValidationBuilder<String> -> it.minLength(2) }

/**
 * Accepts exactly ten digits starting with 6 to 9, such as 9876543210.
 */
private val validateIndianPhoneNumber = { it: ValidationBuilder<String> ->
  it.minLength(10)
  it.pattern("^[6-9]\\d{9}$")
}
