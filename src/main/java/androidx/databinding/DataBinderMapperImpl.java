package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by name: it merges the app's own mapper (and, through
 * its dependencies, the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.ralvebex.android.dailystyling.DataBinderMapperImpl());
  }
}
