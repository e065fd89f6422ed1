// Stand-in for the data-binding mapper of the library module com.drake.brv, which the app's generated
// DataBinderMapperImpl lists but no served artifact holds: the module has no data-binding layouts, so it
// maps nothing, as the empty mapper it extends.
package com.drake.brv;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
