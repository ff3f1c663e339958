/*
 * name starts empty while every other field starts null. PlantImage is Serializable too, because
 * the image list belongs to the plant object and Java serialization of the plant writes it along.
 */
package app.energy.main.ui.home.model

import java.io.Serializable

/** A power plant; [dbconnection] and [plantid] ask for its recent energy. */
class HomePowerPlantItem : Serializable {
    @JvmField var name: String = ""
    @JvmField var plant_city: String? = null
    @JvmField var today_energy: String? = null
    @JvmField var total_income: String? = null
    @JvmField var total_energy: String? = null
    @JvmField var plant_images: List<PlantImage>? = null
    @JvmField var dbconnection: String? = null
    @JvmField var plantid: String? = null

    class PlantImage : Serializable {
        @JvmField var image: String? = null
    }
}
