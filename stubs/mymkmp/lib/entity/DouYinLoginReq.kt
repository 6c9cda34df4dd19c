// Stand-in for the platform SDK's DouYinLoginReq: a Douyin login request.
package mymkmp.lib.entity

class DouYinLoginReq(var openId: String? = null) : OpenPlatformUserInfo()
