// Stand-in for the platform SDK's ShengWangProject: the app's Agora (声网) project, for building RTC tokens.
package mymkmp.lib.entity

class ShengWangProject {
    var appId: String? = null
    var appCertificate: String? = null
}
