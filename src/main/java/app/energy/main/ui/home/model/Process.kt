/*
 * Plain holder; title and desc are public Java fields, null until set.
 */
package app.energy.main.ui.home.model

/** One step of a service process: a title and its description. */
class Process {
    @JvmField var title: String? = null
    @JvmField var desc: String? = null
}
