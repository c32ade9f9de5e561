package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. It merges the app module's mapper,
 * which in turn pulls in the platform library's mapper and the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alroren.app.DataBinderMapperImpl());
  }
}
