// Stand-in for ycharts (see co/yml/charts/Charts.kt): a chart point.
package co.yml.charts.common.model

data class Point(val x: Float, val y: Float)
