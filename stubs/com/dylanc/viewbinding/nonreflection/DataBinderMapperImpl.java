// Stand-in for the data-binding mapper of the library module com.dylanc.viewbinding.nonreflection, which the app's generated
// DataBinderMapperImpl lists but no served artifact holds: the module has no data-binding layouts, so it
// maps nothing, as the empty mapper it extends.
package com.dylanc.viewbinding.nonreflection;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
