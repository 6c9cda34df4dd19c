// Stand-in for the platform SDK's AppGoods entity: an item the app sells (call minutes).
package mymkmp.lib.entity

class AppGoods {
    var id: String? = null
    var minutes: Int? = null
    var nowPrice: Double? = null
    var originalPrice: Double? = null
    var checked: Boolean = false
}
