// Stand-in for the platform SDK's OpenPlatformApp: the app's key on an open platform ("WeiXin", ...).
package mymkmp.lib.entity

class OpenPlatformApp {
    var platform: String? = null
    var appKey: String? = null
}
