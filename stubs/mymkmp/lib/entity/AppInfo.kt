// Stand-in for the platform SDK's AppInfo: the app's details kept by the server (contact, documents, platform keys).
package mymkmp.lib.entity

class AppInfo {
    var openPlatformApps: List<OpenPlatformApp>? = null
    var contact: AppContact? = null
    var icpApp: String? = null
    var shengWangProject: ShengWangProject? = null
    var policyUrl: String? = null
    var agreementUrl: String? = null
    var personalInfoCollectionListUrl: String? = null
    var sdkListUrl: String? = null
}
