// Stand-in for the platform SDK's PermissionItem: a permission with the name and purpose shown to the user.
package mymkmp.lib.entity

class PermissionItem(val permission: String, val name: String, val description: String)
