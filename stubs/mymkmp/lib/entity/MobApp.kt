// Stand-in for the platform SDK's MobApp: a MobTech app key and secret.
package mymkmp.lib.entity

class MobApp {
    var appKey: String? = null
    var appSecret: String? = null
}
