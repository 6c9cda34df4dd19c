// Stand-in for the platform SDK's MyPage: one page of a paged list.
package mymkmp.lib.entity

class MyPage<T> {
    var records: List<T>? = null

    /**
     * 1-based number of this page.
     */
    var current: Long? = null
}
