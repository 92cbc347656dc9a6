/*
 * Builds the labels once, so index 0 holds L1 and index 11 holds L12.
 */
package app.network.main

/** X-axis labels of the level charts, one per level (12 levels). */
object ChartLabels {
    val labels = Array(12) { "L${it + 1}" }
}
