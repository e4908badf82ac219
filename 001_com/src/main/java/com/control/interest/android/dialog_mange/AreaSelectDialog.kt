package com.control.interest.android.dialog_mange

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.control.interest.android.R
import org.json.JSONArray

/**
 * Bottom dialog with three linked wheels (layout capacity_pickerview_custom_options) to pick a
 * province, a city of it and a district of that city. The areas come from the app's
 * assets/province.json: [{"name":province, "city":[{"name":city, "area":[district, ...]}]}].
 * Confirming hands the three names to the listener set at that time and closes the dialog.
 */
class AreaSelectDialog(private val context: Context) {

    interface OnThreeClick {
        fun onClickListener(one: String?, two: String?, three: String?)
    }

    private class City(val name: String, val areas: List<String>)
    private class Province(val name: String, val cities: List<City>)

    private var onThreeClick: OnThreeClick? = null

    /** May be called after set(); the listener is read when the user confirms. */
    fun setOnClickListener(listener: OnThreeClick) {
        onThreeClick = listener
    }

    /** Builds the wheels from the area data and shows the dialog. */
    fun set() {
        // loadProvinces throws if the asset is missing or the JSON is malformed, for example a
        // province or city without "name". The toast is then shown instead of the dialog.
        val provinces = try {
            loadProvinces()
        } catch (e: Exception) {
            ToastUtils.showShort("地区数据加载失败")
            return
        }
        // An empty array would make provinces[0] in showCities(0) go out of range, so no dialog is
        // built.
        if (provinces.isEmpty()) {
            ToastUtils.showShort("地区数据加载失败")
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.capacity_pickerview_custom_options, null)
        val options1 = view.findViewById<WheelView>(R.id.options1)
        val options2 = view.findViewById<WheelView>(R.id.options2)
        val options3 = view.findViewById<WheelView>(R.id.options3)

        fun showAreas(province: Int, city: Int) {
            // A province with no cities makes getOrNull(0) null, so the district wheel gets an
            // empty list instead of throwing.
            options3.setAdapter(ArrayWheelAdapter(provinces[province].cities.getOrNull(city)?.areas ?: emptyList()))
            options3.currentItem = 0
        }

        fun showCities(province: Int) {
            options2.setAdapter(ArrayWheelAdapter(provinces[province].cities.map { it.name }))
            options2.currentItem = 0
            showAreas(province, 0)
        }

        options1.setAdapter(ArrayWheelAdapter(provinces.map { it.name }))
        options1.currentItem = 0
        showCities(0)
        // Picking a province refills the cities, picking a city refills the districts.
        options1.setOnItemSelectedListener { index -> showCities(index) }
        // The listener only passes the city index, so the province is read from the first wheel.
        options2.setOnItemSelectedListener { index -> showAreas(options1.currentItem, index) }

        val dialog = Dialog(context, R.style.BottomDialog)
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // The city and area are null when the province has no cities or the city has no
            // districts. The listener then receives "" for them, never null.
            val province = provinces[options1.currentItem]
            val city = province.cities.getOrNull(options2.currentItem)
            val area = city?.areas?.getOrNull(options3.currentItem)
            dialog.dismiss()
            onThreeClick?.onClickListener(province.name, city?.name ?: "", area ?: "")
        }
        dialog.setContentView(view)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    private fun loadProvinces(): List<Province> {
        val json = context.assets.open("province.json").bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val p = array.getJSONObject(i)
            val cities = p.optJSONArray("city") ?: JSONArray()
            Province(p.getString("name"), (0 until cities.length()).map { j ->
                val c = cities.getJSONObject(j)
                val areas = c.optJSONArray("area") ?: JSONArray()
                City(c.getString("name"), (0 until areas.length()).map { k -> areas.getString(k) })
            })
        }
    }
}
