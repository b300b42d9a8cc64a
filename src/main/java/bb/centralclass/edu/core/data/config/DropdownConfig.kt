/*
 * Holds fixed option lists for the app's form dropdowns, each turned into dropdown items by
 * toDropdownItems. All lists are built once, when DropdownConfig is first accessed, and then
 * shared.
 */
package bb.centralclass.edu.core.data.config

import bb.centralclass.edu.core.presentation.components.input.dropdown.toDropdownItems
import java.util.Calendar

object DropdownConfig {
  val genders = listOf("Male", "Female", "Other").toDropdownItems()
  val religions = listOf("Islam", "Christianity", "Hinduism", "Buddhism", "Sikhism", "Jainism", "Other").toDropdownItems()
  val categories = listOf("General", "OBC", "SC", "ST", "Other").toDropdownItems()
  val nationalities = listOf("Indian", "NRI", "PIO", "OCI", "Other").toDropdownItems()
  val bloodGroups = listOf("A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-").toDropdownItems()
  val ratings = listOf("Good", "Bad").toDropdownItems()
  val responses = listOf("Yes", "No", "Later").toDropdownItems()
  val relations = listOf("Brother", "Sister", "Uncle", "Aunt", "Grandfather", "Grandmother", "Cousin", "Other").toDropdownItems()
  /**
   * Years run from 1990 up to the current year, newest first, so in 2030 the list reads 2030,
   * 2029, … 1990. The range is computed at first access and stays fixed for the rest of the
   * process.
   */
  val years = (1990..Calendar.getInstance().get(Calendar.YEAR)).map { it.toString() }.reversed().toDropdownItems()
  val leaveDurations = listOf("Full Day", "Half Day", "A Few Days", "A Few Weeks", "A Few Months").toDropdownItems()
  val dayTypes = listOf("Full Day", "Half Day",).toDropdownItems()
  val eventTypes = listOf("Holiday", "Event").toDropdownItems()
  val staffTypes = listOf("Teaching", "Non-Teaching").toDropdownItems()
  val staffRoles = listOf("Teacher", "Gents Hostel Warden", "Ladies Hostel Warden", "Hostel Manager", "Hostel Secretary", "Owner",).toDropdownItems()
}
