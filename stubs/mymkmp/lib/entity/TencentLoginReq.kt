// Stand-in for the platform SDK's TencentLoginReq: a WeChat or QQ login request.
package mymkmp.lib.entity

class TencentLoginReq(var openId: String? = null) : OpenPlatformUserInfo()
