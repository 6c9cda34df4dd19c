// Stand-in for the platform SDK's LoginRespData: what a login answers and the client keeps as its session.
package mymkmp.lib.entity

class LoginRespData {
    var token: String? = null
    var userInfo: UserInfo? = null
}
