// Stand-in for the platform SDK's OpenPlatformUserInfo: the user data an open platform (WeChat, QQ, Douyin) hands over.
package mymkmp.lib.entity

open class OpenPlatformUserInfo {
    var nickname: String? = null
    var figureUrl: String? = null
}
