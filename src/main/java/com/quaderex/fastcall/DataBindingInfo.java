/*
 * Empty class whose only content is the data binding build annotation.
 */
package com.quaderex.fastcall;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
