// Stand-in for the platform SDK's Theme: the look the SDK's own screens take.
package mymkmp.lib.entity

class Theme {
    var lightMode: Boolean = true
}
