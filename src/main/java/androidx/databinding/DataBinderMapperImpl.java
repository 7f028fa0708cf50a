package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding plugin generates it: the app's mapper,
 * which brings in the library mappers through its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.belrotec.score.DataBinderMapperImpl());
  }
}
