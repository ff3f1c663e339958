/*
 * Keeps time and power as text, both null until set.
 */
package app.energy.main.ui.home.model

/** The energy a plant made on one day. */
class PlantEnergy {
    @JvmField var time: String? = null
    @JvmField var power: String? = null
}
