/*
 * Sends every data-binding lookup to a merged mapper. The app's own mapper is added to it once,
 * when the mapper is constructed.
 */
package androidx.databinding;

/**
 * Kept by hand in the shape data binding generates: DataBindingUtil creates this class by name and
 * it hands every lookup on to the app's mapper (which adds the libraries' mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mitetra.app.DataBinderMapperImpl());
  }
}
