// Stand-in for the platform SDK's UserInfo entity: the account of the logged-in user.
package mymkmp.lib.entity

class UserInfo {
    var id: String? = null

    /**
     * The phone number for a phone account; null for an open-platform account with no phone bound.
     */
    var username: String? = null
    var nickname: String? = null
    var figureUrl: String? = null
}
