// Stand-in for the platform SDK's InitDataProvider: what the app hands to MKMP.initialize.
package mymkmp.lib.iter

import com.tencent.mmkv.MMKV
import mymkmp.lib.entity.InitResult
import org.freesdk.easyads.CustomAdConfig

interface InitDataProvider {
    /**
     * The optional sections of the app info the app wants loaded.
     */
    fun getAppInfoFiltering(): Set<String>

    fun supportPayMethods(): List<Int>

    fun buildConfigClass(): Class<*>

    fun adConfig(): CustomAdConfig

    fun mmkv(): MMKV

    fun onInitComplete(result: InitResult)
}
