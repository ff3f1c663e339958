/*
 * Registers the app package's mapper in the constructor, so MergedDataBinderMapper asks it for
 * each binding.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; a data-binding build generates it. It hands
 * every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evlalio.newenergy.DataBinderMapperImpl());
  }
}
