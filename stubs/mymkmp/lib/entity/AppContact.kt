// Stand-in for the platform SDK's AppContact: how users reach the app's customer service.
package mymkmp.lib.entity

class AppContact {
    var email: String? = null
    var onlineUrl: String? = null
}
