// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker): a dialog of three
// wheels, province, city and county, read from a JSON asset of nested {name, children} entries.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.google.gson.Gson

class AddressPicker(private val activity: Activity) {

    /** A province, city or county. */
    class Address(val name: String, val children: List<Address>?)

    fun interface OnAddressPickedListener {
        fun onAddressPicked(province: Address, city: Address, county: Address)
    }

    private var provinces: List<Address> = emptyList()
    private var defaults: List<Any?> = listOf(null, null, null)
    private var listener: OnAddressPickedListener? = null

    /** Reads the places from the asset [assetName]; [mode] 0 picks province, city and county, the one mode the app uses. */
    fun setAddressMode(assetName: String, mode: Int) {
        val json = activity.assets.open(assetName).bufferedReader().use { it.readText() }
        // mode is never read, so three wheels always show; the library's address modes can drop
        // the province or county wheel.
        provinces = Gson().fromJson(json, Array<Address>::class.java).toList()
    }

    /** The names the wheels start on; null (or an unknown name) starts on the first entry. */
    fun setDefaultValue(province: Any?, city: Any?, county: Any?) {
        defaults = listOf(province, city, county)
    }

    fun setOnAddressPickedListener(listener: OnAddressPickedListener) {
        this.listener = listener
    }

    fun show() {
        val wheels = List(3) { NumberPicker(activity).apply { wrapSelectorWheel = false } }
        fun fill(level: Int, list: List<Address>) {
            val wheel = wheels[level]
            wheel.displayedValues = null
            wheel.minValue = 0
            wheel.maxValue = maxOf(list.size - 1, 0)
            wheel.displayedValues = if (list.isEmpty()) arrayOf("") else list.map { it.name }.toTypedArray()
            wheel.value = maxOf(list.indexOfFirst { it.name == defaults[level]?.toString() }, 0)
            if (level < 2) fill(level + 1, list.getOrNull(wheel.value)?.children.orEmpty())
            wheel.setOnValueChangedListener { _, _, value ->
                if (level < 2) fill(level + 1, list.getOrNull(value)?.children.orEmpty())
            }
        }
        fill(0, provinces)
        val row = LinearLayout(activity)
        wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        // A plain AlertDialog with NumberPicker wheels, not the library's bottom modal dialog and
        // wheel views.
        AlertDialog.Builder(activity)
            .setView(row)
            .setPositiveButton("确定") { _, _ ->
                val province = provinces.getOrNull(wheels[0].value) ?: return@setPositiveButton
                val city = province.children.orEmpty().getOrNull(wheels[1].value) ?: return@setPositiveButton
                val county = city.children.orEmpty().getOrNull(wheels[2].value) ?: return@setPositiveButton
                listener?.onAddressPicked(province, city, county)
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
