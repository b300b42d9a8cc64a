/*
 * Enumerates named endpoint keys; the constants hold no paths or other values.
 */
package bb.centralclass.edu.core.data.config

enum class Endpoints {
  GetOnboarding,
  Shift,
  Timeline,
  TimelineIcon,
  Holiday,
  Notice,
  Weekend
}
