/*
 * Supplies a hardcoded catalogue of wearable devices. getAllDevices gives one placeholder entry
 * per brand, getAllBrands reduces that list to unique brands, and getModelsByBrand maps a brand
 * string to its concrete models. The three methods agree only because they all use the
 * WearDeviceBrand constants, so a brand added to one method and not the others shows up
 * inconsistently. Nothing is cached and nothing must be called first: each call builds new lists,
 * so callers can change the returned MutableLists without affecting later calls.
 */
package com.nordelor.watch.faces.maker.igor.utils

import com.nordelor.watch.faces.maker.igor.data.models.WearBrand
import com.nordelor.watch.faces.maker.igor.data.models.WearDevice

object DeviceProvider {

    /**
     * Every entry pairs a brand with the literal "Model" rather than a real model name. The list
     * therefore only says which brands exist, and its order of 25 entries sets the order
     * getAllBrands returns.
     */
    fun getAllDevices(): MutableList<WearDevice>{
        val list = mutableListOf<WearDevice>()
        // Both arguments are positional here, so isLocal is left at whatever default WearDevice
        // gives it, unlike the entries built in getModelsByBrand.
        list.add(WearDevice(WearDeviceBrand.ASUS, "Model"))
        list.add(WearDevice(WearDeviceBrand.CASIO, "Model"))
        list.add(WearDevice(WearDeviceBrand.FOSSIL, "Model"))
        list.add(WearDevice(WearDeviceBrand.GOOGLE, "Model"))
        list.add(WearDevice(WearDeviceBrand.HUAWEI, "Model"))
        list.add(WearDevice(WearDeviceBrand.KATE_SPADE, "Model"))
        list.add(WearDevice(WearDeviceBrand.LG, "Model"))
        list.add(WearDevice(WearDeviceBrand.LOUIS_VUITTON, "Model"))
        list.add(WearDevice(WearDeviceBrand.MICHAEL_KORS, "Model"))
        list.add(WearDevice(WearDeviceBrand.MISFIT, "Model"))
        list.add(WearDevice(WearDeviceBrand.MOBVOI, "Model"))
        list.add(WearDevice(WearDeviceBrand.MONTBLANC, "Model"))
        list.add(WearDevice(WearDeviceBrand.MOTOROLA, "Model"))
        list.add(WearDevice(WearDeviceBrand.NEW_BALANCE, "Model"))
        list.add(WearDevice(WearDeviceBrand.NIXON, "Model"))
        list.add(WearDevice(WearDeviceBrand.OPPO, "Model"))
        list.add(WearDevice(WearDeviceBrand.POLAR, "Model"))
        list.add(WearDevice(WearDeviceBrand.SAMSUNG, "Model"))
        list.add(WearDevice(WearDeviceBrand.SKAGEN, "Model"))
        list.add(WearDevice(WearDeviceBrand.SONY, "Model"))
        list.add(WearDevice(WearDeviceBrand.SUUNTO, "Model"))
        list.add(WearDevice(WearDeviceBrand.TAG_HEUER, "Model"))
        list.add(WearDevice(WearDeviceBrand.VERIZON, "Model"))
        list.add(WearDevice(WearDeviceBrand.Xiaomi, "Model"))
        list.add(WearDevice(WearDeviceBrand.ZTE, "Model"))
        return list
    }

    /**
     * For each device, scans the brands collected so far and appends a WearBrand only when none
     * has an equal brand string, so first-seen order is kept. For example, if two devices carried
     * LG, the second would find the first one's WearBrand, leave isNew false and add nothing. With
     * the current one-entry-per-brand device list the result is 25 brands in the same order as
     * getAllDevices. The nested scan is quadratic in the device count, which stays small for this
     * fixed list.
     */
    fun getAllBrands(): MutableList<WearBrand> {
        val list = mutableListOf<WearBrand>()
        for (device in getAllDevices()){
            // isNew stays true only while no brand already in list equals device.brand, so
            // true means the brand gets added.
            var isNew = true
            // The loop does not break on a match, so it may keep scanning after isNew turns false.
            // The result is the same because isNew is never set back to true.
            for (brandLocal in list){
                if (brandLocal.brand == device.brand){
                    isNew = false
                }
            }
            if (isNew){
                list.add(WearBrand(device.brand))
            }
        }
        return list
    }
    /**
     * Returns models for a brand string, or for a null brand, and builds a new list on each call.
     * Each returned WearDevice has isLocal = true.
     */
    fun getModelsByBrand(brand: String?): List<WearDevice> {
        // A null brand gets the same one-model list as the GOOGLE branch rather than an empty
        // list, so a caller passing null always receives one model.
        if (brand == null){
            return listOf(WearDevice(brand = WearDeviceBrand.GOOGLE, model = "Pixel", isLocal = true))
        }
        // The when matches with String equality, which is exact and case-sensitive. For example,
        // "Samsung" selects the SAMSUNG branch, but "samsung" or "Samsung " with a trailing space
        // matches nothing and falls through to the empty result.
        when(brand){
            WearDeviceBrand.ASUS -> return listOf(
                WearDevice(brand = WearDeviceBrand.ASUS, model = "ZenWatch", isLocal = true),
                WearDevice(brand = WearDeviceBrand.ASUS, model = "ZenWatch 2", isLocal = true),
                WearDevice(brand = WearDeviceBrand.ASUS, model = "ZenWatch 3", isLocal = true)
            )
            WearDeviceBrand.CASIO ->  return listOf(
                WearDevice(brand = WearDeviceBrand.CASIO, model = "Smart Outdoor Watch WSD-F10", isLocal = true),
                WearDevice(brand = WearDeviceBrand.CASIO, model = "Smart Outdoor Watch WSD-F20", isLocal = true),
                WearDevice(brand = WearDeviceBrand.CASIO, model = "Smart Outdoor Watch WSD-F30", isLocal = true)
            )
            WearDeviceBrand.FOSSIL -> return listOf(
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Founder", isLocal = true),
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Marshal", isLocal = true),
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Wander", isLocal = true),
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Explorist", isLocal = true),
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Venture", isLocal = true),
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Control", isLocal = true),
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Explorist HR", isLocal = true),
                WearDevice(brand = WearDeviceBrand.FOSSIL, model = "Q Venture HR", isLocal = true)
            )
            // This branch returns the same content as the null case, so adding a model here does
            // not change the null fallback unless that line is updated too.
            WearDeviceBrand.GOOGLE -> return listOf(WearDevice(brand = WearDeviceBrand.GOOGLE, model = "Pixel", isLocal = true))
            WearDeviceBrand.HUAWEI -> return listOf(
                WearDevice(brand = WearDeviceBrand.HUAWEI, model = "Watch", isLocal = true),
                WearDevice(brand = WearDeviceBrand.HUAWEI, model = "Watch 2", isLocal = true),
                WearDevice(brand = WearDeviceBrand.HUAWEI, model = "Watch 2 Classic", isLocal = true)
            )
            WearDeviceBrand.KATE_SPADE -> return listOf(
                WearDevice(brand = WearDeviceBrand.KATE_SPADE, model = "Scallop Smartwatch 2", isLocal = true)
            )
            WearDeviceBrand.LG -> return listOf(
                WearDevice(brand = WearDeviceBrand.LG, model = "G Watch", isLocal = true),
                WearDevice(brand = WearDeviceBrand.LG, model = "G Watch R", isLocal = true),
                WearDevice(brand = WearDeviceBrand.LG, model = "Watch Urbane", isLocal = true),
                WearDevice(brand = WearDeviceBrand.LG, model = "Watch Urbane 2nd Edition", isLocal = true)
            )
            WearDeviceBrand.LOUIS_VUITTON -> return listOf(
                WearDevice(brand = WearDeviceBrand.LOUIS_VUITTON, model = "Tambour Horizon 17", isLocal = true),
                WearDevice(brand = WearDeviceBrand.LOUIS_VUITTON, model = "Tambour Horizon 19", isLocal = true)
            )
            WearDeviceBrand.MICHAEL_KORS -> return listOf(
                WearDevice(brand = WearDeviceBrand.MICHAEL_KORS, model = "Access", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MICHAEL_KORS, model = "Runway", isLocal = true)
            )
            WearDeviceBrand.MISFIT -> return listOf(
                WearDevice(brand = WearDeviceBrand.MISFIT, model = "Vapor", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MISFIT, model = "Vapor 2", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MISFIT, model = "Vapor X", isLocal = true)
            )
            WearDeviceBrand.MOBVOI -> return listOf(
                WearDevice(brand = WearDeviceBrand.MOBVOI, model = "Ticwatch SE", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MOBVOI, model = "Ticwatch PRO", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MOBVOI, model = "Ticwatch PRO 4G", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MOBVOI, model = "Ticwatch PRO PRO 2020", isLocal = true)
            )
            WearDeviceBrand.MONTBLANC -> return listOf(
                WearDevice(brand = WearDeviceBrand.MONTBLANC, model = "Summit", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MONTBLANC, model = "Summit 2", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MONTBLANC, model = "Summit 3", isLocal = true)
            )
            WearDeviceBrand.MOTOROLA -> return listOf(
                WearDevice(brand = WearDeviceBrand.MOTOROLA, model = "Moto 360", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MOTOROLA, model = "Moto 360 2", isLocal = true),
                WearDevice(brand = WearDeviceBrand.MOTOROLA, model = "Moto 360 Sport", isLocal = true)
            )
            WearDeviceBrand.NEW_BALANCE -> return listOf(
                WearDevice(brand = WearDeviceBrand.NEW_BALANCE, model = "RunIQ Watch", isLocal = true)
            )
            WearDeviceBrand.NIXON -> return listOf(
                WearDevice(brand = WearDeviceBrand.NIXON, model = "Mission", isLocal = true)
            )
            WearDeviceBrand.OPPO -> return listOf(
                WearDevice(brand = WearDeviceBrand.OPPO, model = "OPPO Watch", isLocal = true),
                WearDevice(brand = WearDeviceBrand.OPPO, model = "OPPO Watch 2", isLocal = true),
                WearDevice(brand = WearDeviceBrand.OPPO, model = "OPPO Watch 3", isLocal = true),
                WearDevice(brand = WearDeviceBrand.OPPO, model = "OPPO Watch 3 PRO", isLocal = true)
            )
            WearDeviceBrand.POLAR -> return listOf(
                WearDevice(brand = WearDeviceBrand.POLAR, model = "M600", isLocal = true)
            )
            // The comma after the last model is accepted by Kotlin and does not add an element, so
            // this list holds five models.
            WearDeviceBrand.SAMSUNG -> return listOf(
                WearDevice(brand = WearDeviceBrand.SAMSUNG, model = "Gear Live", isLocal = true),
                WearDevice(brand = WearDeviceBrand.SAMSUNG, model = "Galaxy Watch 4", isLocal = true),
                WearDevice(brand = WearDeviceBrand.SAMSUNG, model = "Galaxy Watch 4 Classic", isLocal = true),
                WearDevice(brand = WearDeviceBrand.SAMSUNG, model = "Galaxy Watch 5", isLocal = true),
                WearDevice(brand = WearDeviceBrand.SAMSUNG, model = "Galaxy Watch 5 Pro", isLocal = true),
            )
            WearDeviceBrand.SKAGEN -> return listOf(
                WearDevice(brand = WearDeviceBrand.SKAGEN, model = "Falster 2", isLocal = true),
                WearDevice(brand = WearDeviceBrand.SKAGEN, model = "Falster 3", isLocal = true)
            )
            WearDeviceBrand.SONY -> return listOf(
                WearDevice(brand = WearDeviceBrand.SONY, model = "SmartWatch 3", isLocal = true)
            )
            WearDeviceBrand.SUUNTO -> return listOf(
                WearDevice(brand = WearDeviceBrand.SUUNTO, model = "7 Model", isLocal = true)
            )
            WearDeviceBrand.TAG_HEUER -> return listOf(
                WearDevice(brand = WearDeviceBrand.TAG_HEUER, model = "Connected", isLocal = true),
                WearDevice(brand = WearDeviceBrand.TAG_HEUER, model = "Connected 45", isLocal = true),
                WearDevice(brand = WearDeviceBrand.TAG_HEUER, model = "Connected E4", isLocal = true)
            )
            WearDeviceBrand.VERIZON -> return listOf(
                WearDevice(brand = WearDeviceBrand.VERIZON, model = "Wear 24", isLocal = true)
            )
            WearDeviceBrand.Xiaomi -> return listOf(
                WearDevice(brand = WearDeviceBrand.Xiaomi, model = "Mi Watch", isLocal = true)
            )
            WearDeviceBrand.ZTE -> return listOf(
                WearDevice(brand = WearDeviceBrand.ZTE, model = "Quartz", isLocal = true)
            )
        }
        // Reached only for a non-null string that equals none of the WearDeviceBrand constants.
        // The caller then gets an empty list, not null and not an exception.
        return emptyList()
    }




    /**
     * These strings serve both as display names and as lookup keys. getAllBrands compares them,
     * and getModelsByBrand matches input against them exactly, so changing a value changes which
     * input strings find that brand's models. Values must stay distinct: if two were equal, the
     * when would always take the earlier branch for both, and getAllBrands would merge them into
     * one brand. The order of declarations here affects nothing, because the lists elsewhere set
     * their own order.
     */
    object WearDeviceBrand{
          const val CASIO = "Casio"
          const val FOSSIL = "Fossil"
          const val GOOGLE = "Google"
          const val HUAWEI = "Huawei"
          const val KATE_SPADE = "Kate Spade"
          const val LG = "LG"
          const val LOUIS_VUITTON = "Louis Vuitton"
          const val MICHAEL_KORS = "Michael Kors"
          const val MISFIT = "Misfit"
          const val MOBVOI = "Mobvoi"
          const val MONTBLANC = "Montblanc"
          const val MOTOROLA = "Motorola"
          const val NEW_BALANCE = "New Balance"
          const val NIXON = "Nixon"
          const val OPPO = "Oppo"
          const val POLAR = "Polar"
          const val SAMSUNG = "Samsung"
          const val SKAGEN = "Skagen"
          const val SONY = "Sony"
          const val SUUNTO = "Suunto"
          const val TAG_HEUER = "Tag Heuer"
          const val VERIZON = "Verizon"
          const val Xiaomi = "Xiaomi"
          const val ZTE = "ZTE"
          const val ASUS = "Asus"
    }
}
