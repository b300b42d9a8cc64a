// Stand-in for ycharts (see co/yml/charts/Charts.kt): an axis's labels (label of step i), their font size and
// the step size, set through the Builder the app calls.
package co.yml.charts.axis

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class AxisData(val labelData: (Int) -> String, val axisLabelFontSize: TextUnit, val axisStepSize: Dp) {
    class Builder {
        private var labelData: (Int) -> String = { "" }
        private var axisLabelFontSize: TextUnit = 14.sp
        private var axisStepSize: Dp = 30.dp
        fun labelData(labelData: (Int) -> String) = apply { this.labelData = labelData }
        fun axisLabelFontSize(size: TextUnit) = apply { axisLabelFontSize = size }
        fun axisStepSize(size: Dp) = apply { axisStepSize = size }
        fun build() = AxisData(labelData, axisLabelFontSize, axisStepSize)
    }
}
